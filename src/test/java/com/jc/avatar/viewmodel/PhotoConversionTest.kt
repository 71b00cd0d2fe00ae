/*
 * Writes a 60 by 40 gradient PNG, sends it to both conversions of FendeVanCameraViewModel, and
 * downloads each URL the view model publishes. It checks that the cartoon keeps the photo's size
 * and has only posterised or outline pixels, and that the sketch is entirely grey.
 */
package com.jc.avatar.viewmodel

import backend.TestBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PhotoConversionTest {
    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun aPhotoComesBackAsACartoonAndAsASketch() {
        val photo = File.createTempFile("photo", ".png")
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        // The channels stay in range for Color: red runs 0..236 (x*4), green 120..159 and blue 200
        // down to 83 (200-39*3), so the constructor never gets a value outside 0..255.
        for (y in 0 until 40) for (x in 0 until 60) image.setRGB(x, y, Color(x * 4, 120 + y, 200 - y * 3).rgb)
        ImageIO.write(image, "png", photo)

        val vm = FendeVanCameraViewModel()
        vm.fendeVanCovert(photo.path)
        val cartoon = fetch(TestBackend.await(vm.fendeVanResult).data!!)
        vm.sketchHeadCovert(photo.path)
        val sketch = fetch(TestBackend.await(vm.sketchHeadResult).data!!)

        assertEquals(60 to 40, cartoon.width to cartoon.height)
        // posterised: each channel on one of four levels, or a dark outline
        val levels = setOf(0, 85, 170, 255)
        // The cartoon conversion turns each channel c into c/64*85, which for c in 0..255 gives
        // only 0, 85, 170 or 255; any other pixel must be the outline colour 0x202020.
        assertTrue(pixels(cartoon).all { it == 0x202020 || listOf(it shr 16, it shr 8 and 255, it and 255).all { c -> c in levels } })
        // pencil sketch: grey
        assertTrue(pixels(sketch).all { it shr 16 == it and 255 && it shr 8 and 255 == it and 255 })
    }

    private fun fetch(url: String): BufferedImage = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        .use { ImageIO.read(it.body!!.byteStream()) }

    /**
     * getRGB returns the alpha in the top byte, so it is masked off to leave the plain 24-bit
     * colour the checks compare.
     */
    private fun pixels(image: BufferedImage) =
        (0 until image.height).flatMap { y -> (0 until image.width).map { x -> image.getRGB(x, y) and 0xffffff } }
}
