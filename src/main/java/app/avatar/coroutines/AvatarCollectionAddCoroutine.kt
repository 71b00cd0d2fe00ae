/*
 * Inserts one AvatarImage through the avatar DAO of AppDatabase on the IO dispatcher. Any
 * Exception from the insert is caught and dropped, so the caller returns normally either way.
 */
package app.avatar.coroutines

import com.jc.avatar.repo.dao.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AvatarImage

class AvatarCollectionAddCoroutine {
    companion object {
        suspend fun execute(avatarImage: AvatarImage) {
            withContext(Dispatchers.IO) {
                AvatarCollectionAddInnerCoroutine.execute(avatarImage)
            }
        }
    }

    class AvatarCollectionAddInnerCoroutine {
        companion object {
            suspend fun execute(avatarImage: AvatarImage) {
                try {
                    AppDatabase.getInstance().avatarDao().insert(avatarImage)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
