/*
 * On logout confirmation from the settings screen, clears the stored user info and token from
 * SPUtils' default store and closes the settings activity.
 */
package app.avatar.listener

import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.ui.activity.SettingActivity
import com.jc.avatar.ui.dialog.LoginOutHintDialog

class LoginOutHintCompleteListener(private val activity: SettingActivity) : LoginOutHintDialog.OnCompleteListener {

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
