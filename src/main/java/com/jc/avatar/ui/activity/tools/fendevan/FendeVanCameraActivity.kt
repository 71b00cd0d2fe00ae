/*
 * Camera screen for the conversion tool. initView wires the buttons and result observers, then
 * asks CameraX for the ProcessCameraProvider. CameraInitRunnable runs on the main thread when the
 * provider is ready and is given this activity, whose public fields hold the provider, the use
 * cases and the lens choice that startCamera binds. mode comes from the "position" extra,
 * converted results arrive on the view model's two LiveData, and saveImage downloads the final
 * image.
 */
package com.jc.avatar.ui.activity.tools.fendevan

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.MultiStateObserver
import app.avatar.listener.StateObserver
import app.callbacks.CameraInitRunnable
import app.fendevan.CameraTouchFocusListener
import app.fendevan.FendeVanCameraClickListener
import app.fendevan.FendeVanSaveTarget
import com.bumptech.glide.Glide
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityFendeVanCameraBinding
import com.jc.avatar.viewmodel.FendeVanCameraViewModel

/**
 * Takes a photo (or picks one from the album) and turns it into a comic head (mode 0) or a
 * sketch head (any other mode), then saves the result to the album.
 */
class FendeVanCameraActivity : BaseActivity() {
    lateinit var binding: ActivityFendeVanCameraBinding

    @JvmField
    var camera: Camera? = null

    @JvmField
    var cameraProvider: ProcessCameraProvider? = null

    @JvmField
    var preview: Preview? = null

    @JvmField
    var imageCapture: ImageCapture? = null

    /**
     * Read by startCamera on each bind: false picks the default back camera, and true picks the
     * front one.
     */
    @JvmField
    var isFrontCamera = false

    var mode = 0

    val viewModel by viewModels<FendeVanCameraViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFendeVanCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives mode 0.
        mode = intent.getIntExtra("position", 0)
        initView()
    }

    private fun initView() {
        binding.flipView.setOnClickListener(FendeVanCameraClickListener(this, 0))
        binding.takeView.setOnClickListener(FendeVanCameraClickListener(this, 1))
        binding.albumView.setOnClickListener(ButtonClickListener(this, 6))
        binding.previewView.setOnTouchListener(CameraTouchFocusListener(this))
        viewModel.fendeVanResult.observe(this, MultiStateObserver(this, 2))
        viewModel.sketchHeadResult.observe(this, StateObserver(this, 4))
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because binding use cases to a lifecycle must
        // happen on the main thread.
        cameraProviderFuture.addListener(CameraInitRunnable(this, cameraProviderFuture, 2), ContextCompat.getMainExecutor(this))
    }

    /**
     * Binds the preview and the capture use cases to the front or back camera.
     */
    fun startCamera() {
        // Returns without doing anything while cameraProvider is still null, so a call before
        // initialisation has no effect.
        val provider = cameraProvider ?: return
        val cameraSelector = if (isFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        // The surface is attached before binding, so the preview has somewhere to draw as soon as
        // the camera opens.
        preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        try {
            // Unbinding first lets this same method switch lenses, because binding use cases that
            // are already bound to another camera throws.
            provider.unbindAll()
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        } catch (e: Exception) {
            // A failed bind is only logged. The previous camera reference is kept even though
            // everything was unbound.
            Log.e("FendeVanCamera", "Use case binding failed", e)
        }
    }

    /**
     * Downloads the converted image; FendeVanSaveTarget saves it to the album.
     */
    fun saveImage(url: String) {
        // Both loading views are shown here, and nothing in this class hides them again.
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingMask.visibility = View.VISIBLE
        // downloadOnly fetches the file into Glide's disk cache without decoding it, so the target
        // receives a File rather than a bitmap.
        Glide.with(this).downloadOnly().load(url).into(FendeVanSaveTarget(this))
    }
}
