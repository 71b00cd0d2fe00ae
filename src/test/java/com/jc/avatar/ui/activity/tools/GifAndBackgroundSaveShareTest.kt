/*
 * Tests saving and sharing from the GIF preview and the chat background preview. Images come from
 * the local backend at /files/img/<id>.<type>, on the port returned by start. Setup installs
 * TestAlbum, mounts external storage and grants the media and phone state permissions. A save must
 * open the saved screen with the written file's path. A share must start a chooser that wraps a
 * send intent with a content URI from the app's file provider. A 404 download must hide the
 * loading container and start nothing.
 */
package com.jc.avatar.ui.activity.tools

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.model.GifImage
import backend.TestAlbum
import backend.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GifAndBackgroundSaveShareTest {
    /**
     * Set by setUp from TestBackend.start, so url gives a usable address only after setUp has run.
     */
    private var port = 0

    @Before
    fun setUp() {
        port = TestBackend.start()
        TestAlbum.install()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE)
    }

    private fun url(id: Int, type: String) = "http://127.0.0.1:$port/files/img/$id.$type"

    /** Opens the preview at the second of [ids]. */
    private fun gifPreview(ids: List<Int> = listOf(44, 45)): GifPreviewActivity {
        // Each GIF gets the same words and type 22; with showPosition 1 the shown item is the
        // second id, 45 by default.
        val gifs = ids.map { GifImage(it, url(it, "gif"), "搞笑 猫", 22) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GifPreviewActivity::class.java)
            .putExtra("gifList", GsonUtils.toJson(gifs)).putExtra("showPosition", 1)
        return Robolectric.buildActivity(GifPreviewActivity::class.java, intent).setup().visible().get()
    }

    private fun sharedUri(chooser: Intent): Uri {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent in EXTRA_INTENT, and that intent carries the
        // image in EXTRA_STREAM.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.jc.avatar.fileprovider", uri.authority)
        return uri
    }

    @Test
    fun aGifIsSavedAsAGifThenTheSavedScreen() {
        val activity = gifPreview()
        activity.binding.button.performClick()
        val opened = TestBackend.startedBy(activity)
        assertEquals(AvatarSaveSuccessActivity::class.java.name, opened.component!!.className)
        val saved = File(opened.getStringExtra("imagePath")!!)
        // The saved name follows the id and extension, so image 45 lands at DCIM/Camera/45.gif.
        assertTrue(saved.path, saved.path.endsWith("/DCIM/Camera/45.gif"))
        // A fresh download of the same URL must match byte for byte, and the first four bytes must
        // be the GIF signature, so the file was written as a GIF.
        assertArrayEquals(URL(url(45, "gif")).readBytes(), saved.readBytes())
        assertEquals("GIF8", String(saved.readBytes(), 0, 4, Charsets.ISO_8859_1))
    }

    @Test
    fun aGifIsSharedThroughTheChooser() {
        val activity = gifPreview()
        activity.binding.imageTwo.performClick()
        sharedUri(TestBackend.startedBy(activity))
    }

    private fun backgroundPreview(id: Int = 47): ZalraRixPreviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalraRixPreviewActivity::class.java)
            .putExtra("imageUrl", url(id, "png"))
        return Robolectric.buildActivity(ZalraRixPreviewActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun aChatBackgroundIsSavedThenTheSavedScreen() {
        val activity = backgroundPreview()
        activity.binding.saveButton.performClick()
        val opened = TestBackend.startedBy(activity)
        assertEquals(AvatarSaveSuccessActivity::class.java.name, opened.component!!.className)
        // The default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(opened.getBooleanExtra("isAvatar", true))
        assertEquals(TestAlbum.saved().single().absolutePath, opened.getStringExtra("imagePath"))
    }

    @Test
    fun aChatBackgroundIsSharedThroughTheChooser() {
        val activity = backgroundPreview()
        activity.binding.imageTwo.performClick()
        val uri = sharedUri(TestBackend.startedBy(activity))
        // The shared URI's last segment is the name of the single saved album file, so the share
        // goes through that saved copy.
        assertEquals(TestAlbum.saved().single().name, uri.lastPathSegment)
    }

    @Test
    fun aFailedDownloadHidesTheLoadingViewOnSaveAndShareAndOpensNothing() {
        // the stand-in has no image 999: it answers 404
        val gif = gifPreview(listOf(44, 999))
        // With showPosition 1 the GIF preview shows id 999, and the background preview also loads
        // 999, so every save and share below downloads a missing file.
        val background = backgroundPreview(999)
        for ((activity, container, button) in listOf(
            Triple(gif, gif.binding.container, gif.binding.button), Triple(gif, gif.binding.container, gif.binding.imageTwo),
            Triple(background, background.binding.container, background.binding.saveButton),
            Triple(background, background.binding.container, background.binding.imageTwo)
        )) {
            button.performClick()
            // The container must be visible right after the click and hidden once the failure
            // arrives; waiting for GONE also leaves it hidden for the next button in the loop.
            assertEquals(View.VISIBLE, container.visibility)
            TestBackend.waitFor { container.visibility == View.GONE }
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
