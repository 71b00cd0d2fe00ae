package app.avatar.coroutines

import app.network.ApiRegistry
import app.avatar.provider.AvatarStickerCache
import com.jc.avatar.viewmodel.GifCategoryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * GIF 分 类 同 步 拟 程.
 *
 * 关于 ① delay 1000ms；② ApiRegistry.avatarApi.fetchAvatarTypeList(3) 调 用；
 * ③ AvatarStickerCache.stickers 缓 存 addAll；④ Viewmodel.categoriesLiveData.success；
 * ⑤ catch setError.
 */
object GifCategoryQuery {
    suspend fun run(viewModel: GifCategoryViewModel) {
        withContext(Dispatchers.IO) {
            GifCategoryFetch.run(viewModel)
        }
    }

    object GifCategoryFetch {
        suspend fun run(viewModel: GifCategoryViewModel) {
            // A fixed 1000 ms wait precedes every request; it is outside the try, so cancellation
            // propagates.
            delay(1000L)
            try {
                val avatarList = ApiRegistry.avatarApi.fetchAvatarTypeList(3)

                // The cache is replaced only after a successful fetch, so a failed request leaves
                // the previous stickers in place.
                AvatarStickerCache.stickers.clear()
                AvatarStickerCache.stickers.addAll(avatarList)
                viewModel.categoriesLiveData.success(avatarList)
            } catch (e: Exception) {
                viewModel.categoriesLiveData.error(Throwable())
            }
        }
    }
}
