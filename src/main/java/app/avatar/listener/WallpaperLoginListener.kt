/*
 * After the login dialog reports a login, re-queries the collected state of the wallpaper at the
 * preview's current position. An item there that is not a WallpaperImage fails the cast.
 */
package app.avatar.listener

import app.model.WallpaperImage
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import com.jc.avatar.ui.dialog.LoginDialog

class WallpaperLoginListener(private val activity: WallpaperPreviewActivity) : LoginDialog.OnLoginListener {

    /**
     * 登录回调：重新查询当前壁纸的收藏状态
     */
    override fun onLogin() {
        activity.collectionViewModel.queryWallpaperCollectState(
            activity.wallpaperPreviewAdapter.getData(activity.currentShowPosition) as WallpaperImage
        )
    }
}
