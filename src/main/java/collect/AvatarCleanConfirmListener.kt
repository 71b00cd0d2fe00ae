package collect

import androidx.lifecycle.viewModelScope
import app.avatar.coroutines.AvatarCollectionCleanCoroutine
import collections.EmptyItems
import com.jc.avatar.ui.dialog.CollectCleanHintDialog
import com.jc.avatar.ui.fragment.collect.MineCollectAvatarFragment
import coroutinecore.Coroutines

/**
 * 头像收藏清空确认监听器
 */
class AvatarCleanConfirmListener(@JvmField val fragment: MineCollectAvatarFragment) :
    CollectCleanHintDialog.OnConfirmListener {
    override fun onConfirm() {
        val model = fragment.getViewModel()
        // The clean runs asynchronously in viewModelScope. The adapter is emptied at once without
        // waiting for it to finish.
        Coroutines.launch(model.viewModelScope, null, null, AvatarCollectionCleanCoroutine(null), 3, null)
        //清空本地数据
        fragment.getAdapter().setList(EmptyItems.INSTANCE)
    }

}
