/*
 * Hands the category list held by AvatarCategoryHelper to the view model's pendingCategories on
 * the IO dispatcher. The outer execute only switches context, and the inner execute does the work.
 */
package app.avatar.coroutines

import com.jc.avatar.viewmodel.AvatarCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.avatar.provider.AvatarCategoryHelper

class AvatarCategoryQueryAllCoroutine {
    companion object {
        suspend fun execute(viewModel: AvatarCategoryViewModel) {
            withContext(Dispatchers.IO) {
                AvatarCategoryQueryAllInnerCoroutine.execute(viewModel)
            }
        }
    }

    class AvatarCategoryQueryAllInnerCoroutine {
        companion object {
            suspend fun execute(viewModel: AvatarCategoryViewModel) {
                try {
                    // If an Exception is thrown, a new empty Throwable is reported as the error
                    // instead of the caught exception.
                    viewModel.pendingCategories.success(AvatarCategoryHelper.avatarCategories)
                } catch (e: java.lang.Exception) {
                    viewModel.pendingCategories.error(Throwable())
                }
            }
        }
    }
}
