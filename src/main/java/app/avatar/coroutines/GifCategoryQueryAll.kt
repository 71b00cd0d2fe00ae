package app.avatar.coroutines

import app.network.ApiRegistry
import com.jc.avatar.viewmodel.GifCategoryViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * GIF 分 类 全 集 同 步 拟 程.
 *
 * 关 于 ① ApiRegistry.avatarApi.fetchAvatarTypeList(3) 调 用；② Viewmodel.
 * subCategoriesLiveData.success(list)；③ catch setError.
 */
object GifCategoryQueryAll {
    suspend fun run(viewModel: GifCategoryViewModel) {
        withContext(Dispatchers.IO) {
            GifCategoryFetchAll.run(viewModel)
        }
    }

    object GifCategoryFetchAll {
        suspend fun run(viewModel: GifCategoryViewModel) {
            try {
                // Uses the same argument 3 as GifCategoryQuery, but this result is not written to
                // AvatarStickerCache.
                val avatarList = ApiRegistry.avatarApi.fetchAvatarTypeList(3)
                viewModel.subCategoriesLiveData.success(avatarList)
            } catch (e: Exception) {
                // The caught exception is discarded; observers receive a bare Throwable.
                viewModel.subCategoriesLiveData.error(Throwable())
            }
        }
    }
}
