package app.avatar.coroutines

import app.avatar.provider.AvatarDiyCache
import app.avatar.provider.AvatarStickerListCoroutine
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/**
 * 贴纸清单同步拟程.
 *
 * 关于 ① AvatarDiyCache.stickerList 填充检查；② 空时 AvatarStickerListCoroutine.run 调用
 * + 入缓存；③ AvatarDiyViewModel.diyTemplates.success(list).
 */
object StickerListQuery {
    suspend fun run(viewModel: AvatarDiyViewModel) {
        withContext(Dispatchers.IO) {
            StickerListFetch.run(viewModel)
        }
    }

    object StickerListFetch {
        suspend fun run(viewModel: AvatarDiyViewModel) {
            // A failure is posted to diyTemplates as an error; a cancellation goes on to the caller.
            try {
                val cachedStickerList = AvatarDiyCache.stickerList
                // The cache is reused only when it holds at least one sticker; null or empty
                // triggers a remote fetch.
                val stickerList = if (cachedStickerList.isNullOrEmpty()) {
                    val remoteStickerList = withContext(Dispatchers.IO) { AvatarStickerListCoroutine.run() }
                    // The cache is replaced by the fetched list.
                    AvatarDiyCache.stickerList = remoteStickerList
                    remoteStickerList
                } else {
                    cachedStickerList
                }

                viewModel.diyTemplates.success(stickerList)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                viewModel.diyTemplates.error(e)
            }
        }
    }
}
