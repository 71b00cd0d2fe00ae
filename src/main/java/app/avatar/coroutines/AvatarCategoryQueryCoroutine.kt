/*
 * Fetches the category list from ApiRegistry.avatarApi on the IO dispatcher and passes it through
 * AvatarCategoryHelper.withAllCategory. The outcome goes to the view model's categories as a
 * success, or as an error if any step throws.
 */
package app.avatar.coroutines

import com.jc.avatar.viewmodel.AvatarCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.model.AvatarCategory
import app.network.ApiRegistry
import app.avatar.provider.AvatarCategoryHelper

class AvatarCategoryQueryCoroutine {
    companion object {
        suspend fun execute(viewModel: AvatarCategoryViewModel) {
            withContext(Dispatchers.IO) {
                AvatarCategoryQueryInnerCoroutine.execute(viewModel)
            }
        }
    }

    class AvatarCategoryQueryInnerCoroutine {
        companion object {
            suspend fun execute(viewModel: AvatarCategoryViewModel) {
                // Suspends for 1000 ms before the request without blocking the IO thread, and the
                // wait can be cancelled.
                delay(1000)
                try {
                    val avatarApi = ApiRegistry.avatarApi
                    val result = avatarApi.fetchAvatarTypeListFull(1)
                    // A result that is not an ArrayList throws ClassCastException here, which the
                    // catch below reports as an error.
                    viewModel.categories.success(AvatarCategoryHelper.withAllCategory(result as ArrayList<AvatarCategory>))
                } catch (e: java.lang.Exception) {
                    viewModel.categories.error(Throwable())
                }
            }
        }
    }
}
