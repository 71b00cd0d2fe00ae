/*
 * Settings screen that only wires clicks. The icon and the first and fourth items go to
 * SettingActionListener, and the second and third to SettingClickListener, each built with this
 * activity and a number, so what a row does lives in those listener classes.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import app.avatar.listener.SettingActionListener
import app.avatar.listener.SettingClickListener
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivitySettingBinding

/**
 * 设置：用户协议、隐私政策、退出登录、退出当前账号
 */
class SettingActivity : BaseActivity() {
    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icon.setOnClickListener(SettingActionListener(this, 0))
        binding.itemOne.setOnClickListener(SettingActionListener(this, 1))
        binding.itemTwo.setOnClickListener(SettingClickListener(this, 0))
        binding.itemThree.setOnClickListener(SettingClickListener(this, 1))
        binding.itemFour.setOnClickListener(SettingActionListener(this, 2))
    }
}
