/*
 * Handles the launcher's first-run prompt. Declining closes the launcher, and accepting
 * initialises the SDKs, records consent and moves on to the main screen.
 */
package app.avatar.listener

import android.content.Intent
import app.resource.AppInitializer
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.ui.activity.LauncherActivity
import com.jc.avatar.ui.activity.MainActivity
import com.jc.avatar.ui.dialog.WarmPromptDialog

class LauncherWarmPromptListener(private val launcherActivity: LauncherActivity) : WarmPromptDialog.Callback {

    /**
     * 不同意：关闭应用
     */
    override fun onDismiss() {
        launcherActivity.finish()
    }

    /**
     * 同意：初始化 SDK 并保存同意状态，延迟执行后续流程
     */
    override fun onConfirm() {
        AppInitializer.initSdks(launcherActivity)
        // Consent is stored under this key after initialisation. The 1.5 s post runs on the
        // container's view queue, then MainActivity starts and the launcher finishes.
        SPUtils.getInstance().put("agree_warm_prompt", true)
        launcherActivity.binding.container.postDelayed(
            {
                launcherActivity.startActivity(Intent(launcherActivity, MainActivity::class.java))
                launcherActivity.finish()
            },
            1500
        )
    }
}
