/*
 * Covers the avatar editor under Robolectric. With a picture given, picking a frame and a sticker
 * sets the view model's events and the views. The save button then writes one file to TestAlbum
 * and opens the save-success screen with that path. Without a picture, saving shows a toast and
 * opens nothing. Tabs, lists and saves finish asynchronously, so every step polls through
 * TestBackend.waitFor.
 */
package com.jc.avatar.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.TestAlbum
import backend.TestBackend
import backend.toastText
import com.jc.avatar.R
import com.jc.avatar.ui.fragment.edit.EditFrameFragment
import com.jc.avatar.ui.fragment.edit.EditStickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AvatarEditTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** Runs frames on the main looper until the list shows [position], then taps that cell. */
    private fun tapCell(list: RecyclerView, position: Int) {
        TestBackend.waitFor {
            // idleFor moves the looper clock forward 20 ms, so delayed layout and frame callbacks
            // also run, not just the ones already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aPickedFrameAndStickerAreShownAndTheEditIsSaved() {
        // The album goes in before the activity is built, so the save lands in TestAlbum.
        TestAlbum.install()
        // the editor renders into the app's external files first
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Both permissions are granted first, so the save runs without stopping to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE)
        val picture = File.createTempFile("avatar", ".png")
        // A plain 90×60 PNG serves as the picture being edited.
        ImageIO.write(BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB), "png", picture)
        val activity = Robolectric.buildActivity(AvatarEditActivity::class.java, Intent().putExtra("imagePath", picture.path)).setup().get()
        val b = activity.binding

        // frames: the first tab; cell 0 is "no frame", cell 1 the first frame of the first category
        TestBackend.waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_frame) is EditFrameFragment }
        val frames = activity.supportFragmentManager.findFragmentById(R.id.fragment_frame) as EditFrameFragment
        // More than one cell means at least one real frame exists beyond the "no frame" cell.
        TestBackend.waitFor { frames.frameAdapter.data.size > 1 }
        tapCell(frames.requireView().findViewById(R.id.recyclerView21), 1)
        TestBackend.waitFor { b.leftIcon.drawable != null }
        // The tapped frame's item is what the view model's colorEvent now holds.
        assertEquals(frames.frameAdapter.data[1], activity.viewModel.colorEvent.value)

        // stickers: the sticker tab's first sticker goes onto the sticker view
        b.menu.binding.secondLayout.performClick()
        TestBackend.waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_frame) is EditStickerFragment }
        val stickers = activity.supportFragmentManager.findFragmentById(R.id.fragment_frame) as EditStickerFragment
        TestBackend.waitFor { stickers.stickerAdapter.data.isNotEmpty() }
        tapCell(stickers.binding.recyclerView6, 0)
        // A sticker being handled shows that the tap put it on the sticker view.
        TestBackend.waitFor { b.stickerView.handlingSticker != null }
        assertEquals(stickers.stickerAdapter.data[0], activity.viewModel.sizeEvent.value)

        // rightIcon saves the edit; the success screen opens only once the file is in the album.
        b.rightIcon.performClick()
        TestBackend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(AvatarSaveSuccessActivity::class.java.name, success.component!!.className)
        // single() also checks that exactly one file was saved.
        val saved = TestAlbum.saved().single()
        assertEquals(saved.absolutePath, success.getStringExtra("imagePath"))
        // Robolectric's default (legacy) graphics keep no pixels of what views draw, so the render's
        // content can't be compared with the bare picture here
        assertEquals(View.GONE, b.container.visibility)
    }

    @Test
    fun savingWithoutAPictureAsksForOne() {
        val activity = Robolectric.buildActivity(AvatarEditActivity::class.java).setup().get()
        activity.binding.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.toast_select_avatar), toastText())
        // The loading container stays hidden, since no save ever started.
        assertEquals(View.GONE, activity.binding.container.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
