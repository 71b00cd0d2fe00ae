/*
 * On a tab click, sets a pager to the stored position. Kind picks whether the pager is
 * MineCollectActivity's or HomePageFragment's.
 */
package app.avatar.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jc.avatar.ui.activity.MineCollectActivity
import com.jc.avatar.ui.fragment.HomePageFragment

/**
 * kind 为 0 时 target 是 MineCollectActivity，否则是 HomePageFragment
 */
class TabClickListener(private val target: Any,
                       private val position: Int,
                       private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // A target that does not match kind fails the cast, and any kind other than 0
                // means HomePageFragment.
                val activity = target as MineCollectActivity
                activity.binding.pager.currentItem = position
            }

            else -> {
                val fragment = target as HomePageFragment
                // The soft keyboard is hidden only when the fragment has both a view and an
                // activity. The page switch happens either way.
                fragment.view?.let { view ->
                    fragment.activity?.let { activity ->
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                fragment.binding.viewPager.currentItem = position
            }
        }
    }
}
