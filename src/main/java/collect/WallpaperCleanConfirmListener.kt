/*
 * When the clear dialog is confirmed, this launches the wallpaper-collection clearing coroutine in
 * the fragment's ViewModel scope. At once, without waiting for it, the adapter is given an empty
 * list.
 */
package collect

import androidx.lifecycle.viewModelScope
import app.avatar.coroutines.cleanCollectWallpaperCoroutine
import com.jc.avatar.ui.dialog.CollectCleanHintDialog
import com.jc.avatar.ui.fragment.collect.MineCollectWallpaperFragment
import kotlinx.coroutines.launch

/**
 * 壁纸收藏清空确认监听器
 */
class WallpaperCleanConfirmListener(@JvmField val fragment: MineCollectWallpaperFragment) :
    CollectCleanHintDialog.OnConfirmListener {
    override fun onConfirm() {
        val model = fragment.viewModel
        // launch returns immediately, so the list empties before the coroutine finishes, and
        // clearing the ViewModel cancels the work.
        model.viewModelScope.launch { cleanCollectWallpaperCoroutine() }
        //清空本地数据
        fragment.adapter.setList(emptyList())
    }

}
