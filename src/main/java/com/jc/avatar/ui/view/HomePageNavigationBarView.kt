/*
 * Bottom navigation bar with home, avatar-edit and mine entries, where each click runs a select
 * method that recolors icons and text and then notifies NavListener. A home tap runs
 * selectSecondTab, which reports onFirstTabSelected. An avatar-edit tap runs selectFirstTab, which
 * reports onSecondTabSelected. A mine tap runs selectThirdTab, which reports onThirdTabSelected.
 * Selected entries use #333333 and unselected ones #B3B3B3.
 */
package com.jc.avatar.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jc.avatar.R
import com.jc.avatar.databinding.ViewHomePageNavigationBarBinding

class HomePageNavigationBarView :
    FrameLayout {
    @JvmField
    var binding: ViewHomePageNavigationBarBinding

    interface NavListener {
        fun onFirstTabSelected()

        fun onSecondTabSelected()

        fun onThirdTabSelected()
    }

    var listener: NavListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewHomePageNavigationBarBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_home_page_navigation_bar, this, false)
        )
        addView(binding.root)
        binding.homeLayout.setOnClickListener {
            selectSecondTab()
        }
        binding.avatarEditLayout.setOnClickListener { selectFirstTab() }
        binding.mineLayout.setOnClickListener { selectThirdTab() }
    }

    fun setOnViewListener(onViewListener: NavListener) {
        listener = onViewListener
    }

    fun selectFirstTab() {
        // Greys both the mine and home entries and changes no avatar-edit view, so neither of the
        // two tinted entries stays highlighted.
        binding.mineImage.setImageResource(R.drawable.ic_tab_mine)
        binding.mineText.setTextColor(Color.parseColor("#B3B3B3"))
        binding.homeImage.setImageResource(R.drawable.ic_tab_home)
        binding.homeText.setTextColor(Color.parseColor("#B3B3B3"))
        listener?.onSecondTabSelected()
    }

    fun selectSecondTab() {
        binding.homeImage.setImageResource(R.drawable.ic_tab_home_select)
        binding.homeText.setTextColor(Color.parseColor("#333333"))
        binding.mineImage.setImageResource(R.drawable.ic_tab_mine)
        binding.mineText.setTextColor(Color.parseColor("#B3B3B3"))
        listener?.onFirstTabSelected()
    }

    fun selectThirdTab() {
        binding.mineImage.setImageResource(R.drawable.ic_tab_mine_select)
        binding.mineText.setTextColor(Color.parseColor("#333333"))
        binding.homeImage.setImageResource(R.drawable.ic_tab_home)
        binding.homeText.setTextColor(Color.parseColor("#B3B3B3"))
        listener?.onThirdTabSelected()
    }
}
