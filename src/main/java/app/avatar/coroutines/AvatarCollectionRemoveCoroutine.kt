/*
 * Deletes one AvatarImage through the avatar DAO of AppDatabase on the IO dispatcher. Any
 * Exception is swallowed, so the caller cannot tell whether a row was removed.
 */
package app.avatar.coroutines

import com.jc.avatar.repo.dao.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AvatarImage

class AvatarCollectionRemoveCoroutine {
    companion object {
        suspend fun execute(avatarImage: AvatarImage) {
            withContext(Dispatchers.IO) {
                AvatarCollectionRemoveInnerCoroutine.execute(avatarImage)
            }
        }
    }

    class AvatarCollectionRemoveInnerCoroutine {
        companion object {
            suspend fun execute(avatarImage: AvatarImage) {
                try {
                    AppDatabase.getInstance().avatarDao().delete(avatarImage)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
