package com.jc.avatar.ui.activity.tools.fendevan

import android.os.Bundle
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ViewClickListener
import app.fendevan.FendeVanActionListener
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityFendeVanBinding
import com.jc.avatar.ui.fragment.fendevan.FendeVanFragment
import com.jc.avatar.ui.fragment.fendevan.SketchFragment

/**
 * Comic head (position 0) or sketch head (position 1): each mode shows its example in the
 * container, and the button opens the camera screen for the chosen mode.
 */
class FendeVanActivity : BaseActivity() {
    lateinit var binding: ActivityFendeVanBinding

    var position = 0

    private val fendeVanFragment by lazy { FendeVanFragment() }

    private val sketchFragment by lazy { SketchFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFendeVanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconImage.setOnClickListener(ViewClickListener(this, 3))
        binding.avatarImage.setOnClickListener(FendeVanActionListener(this, 0))
        binding.borderImage.setOnClickListener(ActionClickListener(this, 4))
        binding.nameText.setOnClickListener(FendeVanActionListener(this, 1))
        selectType(0)
    }

    /**
     * The chosen mode's tab is shown at full opacity, the other dimmed.
     */
    fun selectType(type: Int) {
        position = type
        binding.avatarImage.alpha = if (type == 0) 1f else 0.4f
        binding.borderImage.alpha = if (type == 0) 0.4f else 1f
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, if (type == 0) fendeVanFragment else sketchFragment)
            .commit()
    }
}
