package app.avatar.coroutines

import app.avatar.provider.AvatarDiyCache
import app.avatar.provider.AvatarFrameListCoroutine
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/**
 * 头像清单同步拟程.
 *
 * 关于 ① AvatarDiyCache.frameList 填充检查；② 空时 AvatarFrameListCoroutine.run 调用 +
 * 入缓存；③ AvatarDiyViewModel.diyAvatars.success(list).
 */
object FrameListQuery {
    suspend fun run(viewModel: AvatarDiyViewModel) {
        withContext(Dispatchers.IO) {
            FrameListFetch.run(viewModel)
        }
    }

    object FrameListFetch {
        suspend fun run(viewModel: AvatarDiyViewModel) {
            // A failure is posted to diyAvatars as an error; a cancellation goes on to the caller.
            try {
                val cachedFrameList = AvatarDiyCache.frameList
                // The cache is reused only when it holds at least one frame; null or empty
                // triggers a remote fetch.
                val frameList = if (cachedFrameList.isNullOrEmpty()) {
                    val remoteFrameList = withContext(Dispatchers.IO) { AvatarFrameListCoroutine.run() }
                    // The cache is replaced by the fetched list.
                    AvatarDiyCache.frameList = remoteFrameList
                    remoteFrameList
                } else {
                    cachedFrameList
                }

                viewModel.diyAvatars.success(frameList)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                viewModel.diyAvatars.error(e)
            }
        }
    }
}
