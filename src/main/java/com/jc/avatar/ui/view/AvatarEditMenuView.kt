/*
 * Builds a two-tab edit menu with a random button and reports each choice through MenuListener.
 * Each tab selection sets the icons and text colors of both tabs together, so the highlight is
 * right whatever was shown before, and only then calls the listener. The listener is nullable and
 * can be set directly or through setOnViewListener. A selection made before it is set changes the
 * visuals but reports nothing.
 */
package com.jc.avatar.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.ViewClickListener
import com.jc.avatar.R
import com.jc.avatar.databinding.ViewAvatarEditMenuBinding

class AvatarEditMenuView :
    FrameLayout {
    @JvmField
    val binding: ViewAvatarEditMenuBinding
    /**
     * These hex strings are parsed by Color.parseColor on every selection, and a malformed value
     * would make parseColor throw IllegalArgumentException.
     */
    @JvmField
    val selectedColor = "#F7CE5A"
    @JvmField
    val normalColor = "#333333"
    /**
     * The callbacks are named by position: selectDefault fires the first, selectSecond the second
     * and selectRandom the third.
     */
    interface MenuListener {
        fun onFirstTabSelected()

        fun onSecondTabSelected()

        fun onThirdTabSelected()
    }

    @JvmField
    var listener: MenuListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewAvatarEditMenuBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_avatar_edit_menu, this, false)
        )
        addView(binding.root)
        // The first tab shows the frames and the second the stickers, each highlighted while
        // shown; the random view picks a new base picture and leaves the highlight as it is.
        binding.firstLayout.setOnClickListener(ActionClickListener(this, 15))
        binding.secondLayout.setOnClickListener(ViewClickListener(this, 16))
        binding.randomView.setOnClickListener(ButtonClickListener(this, 18))
    }

    fun setOnViewListener(onListener: MenuListener) {
        listener = onListener
    }

    //默认的
    fun selectDefault() {
        binding.firstImage.setImageResource(R.drawable.ic_edit_type_select)
        binding.firstText.setTextColor(Color.parseColor(selectedColor))
        binding.secondImage.setImageResource(R.drawable.ic_edit_capture)
        binding.secondText.setTextColor(Color.parseColor(normalColor))
        listener?.onFirstTabSelected()
    }

    private fun selectSecond() {
        binding.secondImage.setImageResource(R.drawable.ic_edit_capture_select)
        binding.secondText.setTextColor(Color.parseColor(selectedColor))
        binding.firstImage.setImageResource(R.drawable.ic_edit_type)
        binding.firstText.setTextColor(Color.parseColor(normalColor))
        listener?.onSecondTabSelected()
    }

    //随机
    private fun selectRandom() {
        // Changes no icon or color, so the current tab highlight stays as it is; it only forwards
        // to the third callback.
        listener?.onThirdTabSelected()
    }
}
