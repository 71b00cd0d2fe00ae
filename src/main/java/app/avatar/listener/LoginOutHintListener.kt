/*
 * Once the logout dialog completes, removes the saved user info and token keys from SPUtils'
 * default store, then finishes SettingActivity.
 */
package app.avatar.listener

import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.ui.activity.SettingActivity
import com.jc.avatar.ui.dialog.LoginOutHintDialog

class LoginOutHintListener(private val activity: SettingActivity) : LoginOutHintDialog.OnCompleteListener {

    /**
     * 退出登录
     */
    override fun onComplete() {
        val instance = SPUtils.getInstance()
        instance.remove("user_info")
        instance.remove("user_token")
        activity.finish()
    }
}
