/*
 * Grid-cut screen. It shows the picture at the "imagePath" extra in a zoomable subsampling image
 * view and keeps that path in a public field. The result reported on GridCutViewModel.cutEvent is
 * handled by StateObserver, which is given this activity.
 */
package com.jc.avatar.ui.activity.tools

import android.os.Bundle
import androidx.activity.viewModels
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.StateObserver
import app.avatar.listener.ViewClickListener
import com.davemorrissey.labs.subscaleview.ImageSource
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityGridCutBinding
import com.jc.avatar.viewmodel.GridCutViewModel

/**
 * Shows the picture under "imagePath"; cut saves it to the album as a 3 x 3 grid.
 */
class GridCutActivity : BaseActivity() {
    lateinit var binding: ActivityGridCutBinding
    val viewModel: GridCutViewModel by viewModels()
    /**
     * Null when the extra is absent, and the image view is then left without an image.
     */
    var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGridCutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imagePath = intent.getStringExtra("imagePath")
        imagePath?.let { binding.imageScaleView.setImage(ImageSource.uri(it)) }
        binding.image.setOnClickListener(ViewClickListener(this, 2))
        binding.label.setOnClickListener(ButtonClickListener(this, 5))
        // Observed with this activity as owner, so results arrive only while the screen is at
        // least started.
        viewModel.cutEvent.observe(this, StateObserver(this, 3))
    }
}
