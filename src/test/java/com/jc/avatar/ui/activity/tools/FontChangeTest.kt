/*
 * Checks that the font preview list shows the input text once per typeface, in the order of fonts,
 * and falls back to the input's hint when the box is empty.
 */
package com.jc.avatar.ui.activity.tools

import android.graphics.Typeface
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FontChangeTest {
    /**
     * The expected row order; each row must hold the very same Typeface object, which is why the
     * check uses assertSame.
     */
    private val fonts = listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE)

    private fun assertRowsShow(activity: FontChangeActivity, text: String) {
        // Idles first so any pending list update has run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.fontList
        assertEquals(fonts.size, list.adapter!!.itemCount)
        for ((position, font) in fonts.withIndex()) {
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView as TextView
            assertEquals(text, row.text.toString())
            assertSame(font, row.typeface)
        }
    }

    @Test
    fun theTypedTextShowsInEachFontAndTheClearIconEmptiesTheBox() {
        val activity = Robolectric.buildActivity(FontChangeActivity::class.java).setup().visible().get()
        val hint = activity.binding.input.hint.toString()
        assertRowsShow(activity, hint)
        for (text in listOf("你好", "Hello 123")) {
            activity.binding.input.setText(text)
            assertRowsShow(activity, text)
        }
        // After clearing, the rows must go back to the hint, just as on first open.
        activity.binding.clearIcon.performClick()
        assertEquals("", activity.binding.input.text.toString())
        assertRowsShow(activity, hint)
    }
}
