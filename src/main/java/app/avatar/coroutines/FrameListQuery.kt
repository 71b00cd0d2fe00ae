package app.avatar.coroutines

import app.avatar.provider.AvatarDiyCache
import app.avatar.provider.AvatarFrameListCoroutine
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import kotlinx.coroutines.withContext
import w3.l0_2

/**
 * 头像清单同步拟程.
 *
 * 关于 ① AvatarDiyCache.frameList 填充检查；② 空时 AvatarFrameListCoroutine.run 调用 +
 * size + addAll 入缓存；③ toString；④ AvatarDiyViewModel.diyAvatars.setValue(list).
 */
object FrameListQuery {
    suspend fun run(viewModel: AvatarDiyViewModel) {
        withContext(l0_2.b) {
            FrameListFetch.run(viewModel)
        }
    }

    object FrameListFetch {
        suspend fun run(viewModel: AvatarDiyViewModel) {
            // Any exception is swallowed: no error is posted and diyAvatars keeps its previous
            // value.
            try {
                val cachedFrameList = AvatarDiyCache.frameList
                // The cache is reused only when it holds at least one frame; null or empty
                // triggers a remote fetch.
                val frameList = if (cachedFrameList.isNullOrEmpty()) {
                    val remoteFrameList = withContext(l0_2.b) { AvatarFrameListCoroutine.run() }
                    remoteFrameList.size.toString()
                    // Clearing before addAll makes the cache hold exactly the fetched list.
                    AvatarDiyCache.frameList.clear()
                    AvatarDiyCache.frameList.addAll(remoteFrameList)
                    remoteFrameList
                } else {
                    cachedFrameList
                }

                frameList.toString()
                viewModel.diyAvatars.value = frameList
            } catch (e: Exception) {
                /* caught */
            }
        }
    }
}
