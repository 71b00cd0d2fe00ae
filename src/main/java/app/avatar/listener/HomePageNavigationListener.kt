/*
 * Switches the home screen between three tab fragments held by MainActivity, all placed in the
 * same container. Each handler adds its fragment once, on first selection, then shows it and hides
 * the other two. Fragments are shown and hidden rather than replaced, so they keep their state
 * between switches.
 */
package app.avatar.listener

import com.blankj.utilcode.util.FragmentUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.MainActivity
import com.jc.avatar.ui.view.HomePageNavigationBarView

class HomePageNavigationListener(private val mainActivity: MainActivity) : HomePageNavigationBarView.NavListener {

    /**
     * 第一个Tab 点击
     */
    override fun onFirstTabSelected() {
        // isAdded guards against adding the same fragment instance twice, which the fragment
        // manager rejects.
        if (!mainActivity.firstTabFragment.isAdded) {
            FragmentUtils.add(mainActivity.supportFragmentManager, mainActivity.firstTabFragment, R.id.container)
        }
        // The first argument is shown and the rest are hidden.
        FragmentUtils.showHide(
            mainActivity.firstTabFragment, mainActivity.thirdTabFragment, mainActivity.secondTabFragment
        )
    }

    /**
     * 第二个Tab 点击
     */
    override fun onSecondTabSelected() {
        if (!mainActivity.secondTabFragment.isAdded) {
            FragmentUtils.add(mainActivity.supportFragmentManager, mainActivity.secondTabFragment, R.id.container)
        }
        FragmentUtils.showHide(
            mainActivity.secondTabFragment, mainActivity.firstTabFragment, mainActivity.thirdTabFragment
        )
    }

    /**
     * 第三个Tab 点击
     */
    override fun onThirdTabSelected() {
        if (!mainActivity.thirdTabFragment.isAdded) {
            FragmentUtils.add(mainActivity.supportFragmentManager, mainActivity.thirdTabFragment, R.id.container)
        }
        FragmentUtils.showHide(
            mainActivity.thirdTabFragment, mainActivity.firstTabFragment, mainActivity.secondTabFragment
        )
    }
}
