/*
 * Checks the nine-grid cut on a 100 by 61 image. Clicking the label saves the pieces through
 * TestAlbum, and the test waits for nine saved files and a hidden loading container before reading
 * each piece's size.
 */
package com.jc.avatar.ui.activity.tools

import android.Manifest
import android.content.Intent
import android.view.View
import backend.TestAlbum
import backend.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class GridCutTest {
    @Before
    fun setUp() {
        TestBackend.start()
        TestAlbum.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun cutSavesNinePiecesAThirdWideAndAThirdHigh() {
        val picture = File.createTempFile("wide", ".png")
        // Neither 100 nor 61 is a multiple of three, so the remainder handling shows in the
        // result.
        ImageIO.write(BufferedImage(100, 61, BufferedImage.TYPE_INT_RGB), "png", picture)
        val activity = Robolectric.buildActivity(GridCutActivity::class.java, Intent().putExtra("imagePath", picture.path)).setup().get()
        activity.binding.label.performClick()
        TestBackend.waitFor { TestAlbum.saved().size == 9 && activity.binding.container.visibility == View.GONE }
        // row by row; the last column and row take what a third leaves over
        val sizes = TestAlbum.saved().map { ImageIO.read(it).let { image -> image.width to image.height } }
        // 100 / 3 gives 33 for the first two columns and 100 - 66 = 34 for the last; 61 / 3 gives
        // 20 for the first two rows and 61 - 40 = 21 for the last.
        val row = listOf(33, 33, 34)
        assertEquals(row.map { it to 20 } + row.map { it to 20 } + row.map { it to 21 }, sizes)
    }
}
