/*
 * After a login through the dialog, asks the collection view model to check again whether the
 * avatar on screen is collected.
 */
package app.avatar.listener

import app.model.AvatarImage
import com.jc.avatar.ui.activity.AvatarPreviewActivity
import com.jc.avatar.ui.dialog.LoginDialog

class AvatarLoginListener(private val activity: AvatarPreviewActivity) : LoginDialog.OnLoginListener {

    /**
     * 登录回调：重新查询当前头像的收藏状态
     */
    override fun onLogin() {
        // The item at the current pager position is cast, so a non-AvatarImage item throws here.
        activity.collectionViewModel.queryAvatarCollectState(
            activity.avatarPreviewAdapter.getData(activity.currentShowPosition) as AvatarImage
        )
    }
}
