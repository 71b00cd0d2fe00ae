/*
 * Inflates an empty-state layout into this FrameLayout and exposes its binding to callers.
 * showMessage switches to message mode: it shows the title text, hides the content layout, and
 * uses a string resource when no text is given.
 */
package com.jc.avatar.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jc.avatar.R
import com.jc.avatar.databinding.ViewAvatarDiyEmptyDataBinding

class AvatarDiyEmptyDataView : FrameLayout {
    val binding: ViewAvatarDiyEmptyDataBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes this view's only child.
        binding = ViewAvatarDiyEmptyDataBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_avatar_diy_empty_data, this, false)
        )
        addView(binding.root)
    }

    fun showMessage(message: String?) {
        binding.titleText.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        // TextUtils.isEmpty is true for both null and "", so either one shows the default string.
        if (TextUtils.isEmpty(message)) {
            binding.titleText.setText(R.string.str_empty_data)
        } else {
            binding.titleText.text = message
        }
    }
}
