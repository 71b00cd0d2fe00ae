/*
 * Calls deleteAll on the avatar DAO of AppDatabase on the IO dispatcher. Any Exception is caught
 * and dropped, so execute returns normally whether or not the delete worked.
 */
package app.avatar.coroutines

import com.jc.avatar.repo.dao.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvatarCollectionCleanCoroutine {
    companion object {
        suspend fun execute() {
            withContext(Dispatchers.IO) {
                AvatarCollectionCleanInnerCoroutine.execute()
            }
        }
    }

    class AvatarCollectionCleanInnerCoroutine {
        companion object {
            suspend fun execute() {
                try {
                    AppDatabase.getInstance().avatarDao().deleteAll()
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
