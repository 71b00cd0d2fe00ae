package collect

import androidx.lifecycle.viewModelScope
import app.avatar.coroutines.CleanCollectWallpaperCoroutine
import collections.EmptyItems
import com.jc.avatar.ui.dialog.CollectCleanHintDialog
import com.jc.avatar.ui.fragment.collect.MineCollectWallpaperFragment
import coroutinecore.Coroutines

/**
 * 壁纸收藏清空确认监听器
 */
class WallpaperCleanConfirmListener(@JvmField val fragment: MineCollectWallpaperFragment) :
    CollectCleanHintDialog.OnConfirmListener {
    override fun onConfirm() {
        val model = fragment.getViewModel()
        // The clean runs asynchronously in viewModelScope. The adapter is emptied at once without
        // waiting for it to finish.
        Coroutines.launch(model.viewModelScope, null, null, CleanCollectWallpaperCoroutine(null), 3, null)
        //清空本地数据
        fragment.getAdapter().setList(EmptyItems.INSTANCE)
    }

}
