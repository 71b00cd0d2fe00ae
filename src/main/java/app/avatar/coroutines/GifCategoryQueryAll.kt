package app.avatar.coroutines

import network.RetrofitManager
import com.jc.avatar.viewmodel.GifCategoryViewModel
import kotlinx.coroutines.withContext
import w3.l0_2

/**
 * GIF 分 类 全 集 同 步 拟 程.
 *
 * 关 于 ① RetrofitManager.get().fetchAvatarTypeList(3) 调 用；② Viewmodel.
 * subCategoriesLiveData.setValue(list)；③ catch setError.
 */
object GifCategoryQueryAll {
    suspend fun run(viewModel: GifCategoryViewModel) {
        withContext(l0_2.b) {
            GifCategoryFetchAll.run(viewModel)
        }
    }

    object GifCategoryFetchAll {
        suspend fun run(viewModel: GifCategoryViewModel) {
            try {
                // Uses the same argument 3 as GifCategoryQuery, but this result is not written to
                // AvatarStickerCache.
                val avatarList = RetrofitManager.get().fetchAvatarTypeList(3)
                viewModel.subCategoriesLiveData.value = avatarList
            } catch (e: Exception) {
                // The caught exception is discarded; observers receive a bare Throwable.
                viewModel.subCategoriesLiveData.error(Throwable())
            }
        }
    }
}
