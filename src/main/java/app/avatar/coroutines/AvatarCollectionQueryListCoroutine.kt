/*
 * Reads the stored avatars with the avatar DAO's getAll on the IO dispatcher and hands them to
 * collectedAvatars on the view model. If the query or the hand-off throws, an error is reported
 * instead.
 */
package app.avatar.coroutines

import com.jc.avatar.repo.dao.AppDatabase
import com.jc.avatar.viewmodel.AvatarCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AvatarCollectionQueryListCoroutine {
    companion object {
        suspend fun execute(avatarCollectionViewModel: AvatarCollectionViewModel) {
            withContext(Dispatchers.IO) {
                AvatarCollectionQueryListInnerCoroutine.execute(avatarCollectionViewModel)
            }
        }
    }

    class AvatarCollectionQueryListInnerCoroutine {
        companion object {
            suspend fun execute(avatarCollectionViewModel: AvatarCollectionViewModel) {
                // Suspends for 300 ms before querying, without blocking the IO thread.
                delay(300)
                try {
                    val avatars = AppDatabase.getInstance().avatarDao().getAll()
                    avatarCollectionViewModel.collectedAvatars.success(avatars)
                } catch (e: java.lang.Exception) {
                    // The error is a new Throwable, so the caught exception's message and stack
                    // trace are not passed on.
                    avatarCollectionViewModel.collectedAvatars.error(Throwable())
                }
            }
        }
    }
}
