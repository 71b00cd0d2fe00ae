package com.jc.avatar.ui.activity.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontChangeTest {
    @Test
    fun theClearIconEmptiesTheTextBox() {
        val activity = Robolectric.buildActivity(FontChangeActivity::class.java).setup().get()
        activity.binding.input.setText("你好")
        activity.binding.clearIcon.performClick()
        assertEquals("", activity.binding.input.text.toString())
    }
}
