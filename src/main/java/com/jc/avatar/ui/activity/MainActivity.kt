/*
 * Main screen with a bottom navigation bar whose events go to HomePageNavigationListener. Three
 * tab fragments are held in public fields, and the listener is given this activity, so it can
 * reach them.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.avatar.listener.HomePageNavigationListener
import app.user.getAdOpenState
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityMainBinding
import com.jc.avatar.ui.fragment.HomePageFragment
import com.jc.avatar.ui.fragment.MineFragment
import com.jc.avatar.ui.fragment.SmallToolsFragment

/**
 * 首页：底部三个 Tab（首页、小工具、我的）切换 R.id.container 中的 Fragment
 */
class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * All three fragments are built once, with the activity object and before onCreate runs; later
     * code reuses these instances rather than making new ones.
     */
    val firstTabFragment: Fragment = HomePageFragment()
    val secondTabFragment: Fragment = SmallToolsFragment()
    val thirdTabFragment: Fragment = MineFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is set before any tab is selected, so that first selection can reach it.
        binding.navigationBar.setOnViewListener(HomePageNavigationListener(this))
        // 默认显示首页
        binding.navigationBar.selectSecondTab()
        getAdOpenState()
    }
}
