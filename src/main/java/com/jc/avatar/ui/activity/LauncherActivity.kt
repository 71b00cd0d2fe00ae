/*
 * Launch screen that chooses between asking for consent and moving on, based on the stored
 * "agree_warm_prompt" flag. The same LauncherWarmPromptListener is called directly when consent
 * was given before, and is handed to WarmPromptDialog otherwise, so both routes go through one
 * listener.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import app.avatar.listener.LauncherWarmPromptListener
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityLauncherBinding
import com.jc.avatar.ui.dialog.WarmPromptDialog

/**
 * 启动页：首次启动先征得用户同意，之后进入首页
 */
class LauncherActivity : BaseActivity() {

    lateinit var binding: ActivityLauncherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val warmPromptListener = LauncherWarmPromptListener(this)
        // A missing key reads as false, so on a first launch the dialog is shown.
        if (SPUtils.getInstance().getBoolean("agree_warm_prompt", false)) {
            // 已同意过：不再弹窗
            warmPromptListener.onConfirm()
        } else {
            val dialog = WarmPromptDialog()
            dialog.listener = warmPromptListener
            dialog.show(supportFragmentManager, "WarmPromptDialog")
        }
    }
}
