/*
 * Checks that a photo picked from the album on the FendeVan camera screen is converted and saved,
 * and that a failed conversion hides the loading views with a toast. pickFromAlbum opens the
 * screen in the given mode, taps the album button, then calls the selector's result listener with
 * the photo, as the album screen would. Mode 0 yields a colour result and mode 1 a grey one. Each
 * result is saved into TestAlbum and its path is passed to AvatarSaveSuccessActivity. Setup grants
 * the camera and storage permissions the screen asks for.
 */
package com.jc.avatar.ui.tools

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.TestAlbum
import backend.TestBackend
import backend.toastText
import com.jc.avatar.R
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class FendeVanCameraTest {
    @Before
    fun setUp() {
        TestBackend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** Opens the camera screen in [mode], taps the album button and picks [photo] as the album would. */
    private fun pickFromAlbum(mode: Int, photo: File): FendeVanCameraActivity {
        val activity = Robolectric.buildActivity(FendeVanCameraActivity::class.java, Intent().putExtra("position", mode)).setup().get()
        // PictureSelector drops a tap within 600 ms of its last one, on a clock that restarts near 0 in each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Idling for one second moves the clock past the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.albumView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // PictureSelector's album screen hands the chosen picture to the listener it was given
        shadowOf(activity).nextStartedActivity
        // A LocalMedia with only realPath set stands for the chosen file, handed to the listener
        // the screen registered with SelectorProviders.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        return activity
    }

    @Test
    fun anAlbumPhotoIsConvertedAndSavedThroughTheComicAndTheSketchPaths() {
        TestAlbum.install()
        val photo = File.createTempFile("photo", ".png")
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        // Red grows with x from 0 to 236, green with y from 120 to 159, and blue falls with y from
        // 200 to 83, so no pixel is grey.
        for (y in 0 until 40) for (x in 0 until 60) image.setRGB(x, y, Color(x * 4, 120 + y, 200 - y * 3).rgb)
        ImageIO.write(image, "png", photo)
        // Both modes convert the same photo.
        for (mode in listOf(0, 1)) {
            val activity = pickFromAlbum(mode, photo)
            // The conversion finishes asynchronously, so the test waits until a started activity
            // is recorded.
            TestBackend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            val success = shadowOf(activity).nextStartedActivity
            assertEquals(AvatarSaveSuccessActivity::class.java.name, success.component!!.className)
            // last() is the file from this pass, since each pass adds one.
            val saved = TestAlbum.saved().last()
            assertEquals(saved.absolutePath, success.getStringExtra("imagePath"))
            assertEquals(View.GONE, activity.binding.loadingView.visibility)
            // the comic head keeps colours, the sketch head (GetAliSM) is grey
            val out = ImageIO.read(saved)
            // A pixel is grey when its red, green and blue bytes are equal; grey is true only if
            // every pixel is.
            val grey = (0 until out.height).all { y -> (0 until out.width).all { x -> out.getRGB(x, y).let { it shr 16 and 255 == it and 255 && it shr 8 and 255 == it and 255 } } }
            // The output keeps the input's 60×40 size.
            assertEquals(60 to 40, out.width to out.height)
            assertEquals(mode == 1, grey)
        }
        // One saved file per mode.
        assertEquals(2, TestAlbum.saved().size)
    }

    @Test
    fun aFailedConversionHidesTheLoadingViewWithItsToast() {
        // Robolectric's decoder makes a blank picture of any file unless told not to
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // Text content under a .jpg name, which the decoder rejects once invalid data is not
        // allowed.
        val notAPicture = File.createTempFile("photo", ".jpg").apply { writeText("not a picture") }
        val activity = pickFromAlbum(0, notAPicture)
        // The loading views are checked only after the failure toast has been shown.
        TestBackend.waitFor { toastText() == activity.getString(R.string.activity_comic_head_camera_fail) }
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        assertEquals(View.GONE, activity.binding.loadingMask.visibility)
    }
}
