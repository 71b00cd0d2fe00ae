/*
 * Reacts to a finished login from LoginDialog by having MineFragment refresh the user's avatar and
 * nickname.
 */
package login

import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.ui.fragment.MineFragment

class MineLoginListener(private val fragment: MineFragment) : LoginDialog.OnLoginListener {

    /**
     * 登录回调：刷新我的页面的头像和昵称
     */
    override fun onLogin() {
        fragment.refreshUserInfo()
    }
}
