/*
 * Robolectric tests of picking a picture from the icon library in IconChangeActivity and of making
 * a shortcut with it. openLibrary takes the same taps a user makes and waits for the library's
 * categories to load; grid then reaches one category's icon RecyclerView. The first test checks
 * the two categories and their icon file names, and that tapping an icon sets picturePath and
 * closes the library. The second test chooses an icon and a name, saves, and checks the pinned
 * shortcut and the success dialog.
 */
package com.jc.avatar.ui.tools

import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import com.jc.avatar.ui.adapter.icon.IconLibraryCategoryDetailAdapter
import com.jc.avatar.ui.dialog.icon.IconChangeSelectDialog
import com.jc.avatar.ui.dialog.icon.IconLibraryDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconChangeTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** Opens the icon library as a user does: the picture button, then the library among its two choices. */
    private fun openLibrary(activity: IconChangeActivity): IconLibraryDialog {
        activity.binding.secondItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("IconChangeSelectDialog") as IconChangeSelectDialog)
            .binding.frameLayout2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val library = activity.supportFragmentManager.findFragmentByTag("IconLibraryDialog") as IconLibraryDialog
        // The categories arrive asynchronously after the dialog opens, so the library is returned
        // only once its category adapter holds data; without this wait, grid would find no rows.
        TestBackend.waitFor { library.getCategoryAdapter().data.isNotEmpty() }
        return library
    }

    /** The icons' grid in the [category]th row of the library. */
    private fun grid(library: IconLibraryDialog, category: Int): RecyclerView =
        TestBackend.row(library.requireView().findViewById(R.id.categoryRecyclerView), category).findViewById(R.id.rv_icon_library_category_detail)

    @Test
    fun theLibraryShowsItsCategoriesAndATappedIconBecomesThePicture() {
        // visible() attaches the activity's views to a window so they are laid out; a RecyclerView
        // creates its row views only in layout, and row() needs them.
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().visible().get()
        val library = openLibrary(activity)
        assertEquals(listOf("社交", "工具"), library.getCategoryAdapter().data.map { it.title })
        val icons = (0..1).map { (grid(library, it).adapter as IconLibraryCategoryDetailAdapter).data }
        // Only the part after the last '/' is compared, because the full value may carry the
        // backend's host and port, which change from run to run.
        assertEquals(listOf(listOf("1.png", "2.png", "3.png"), listOf("4.png", "5.png")), icons.map { row -> row.map { it.substringAfterLast('/') } })
        // Row 1 of the second category's grid holds 5.png, so icons[1][1] is the value picturePath
        // must take.
        TestBackend.row(grid(library, 1), 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(icons[1][1], activity.picturePath)
        assertNull(activity.supportFragmentManager.findFragmentByTag("IconLibraryDialog"))
    }

    @Test
    fun makeRequestsAShortcutWithTheChosenNameAndIcon() {
        // SPUtils values last for the process, so the flag is set before the activity is built
        // rather than left to whatever an earlier test stored.
        SPUtils.getInstance().put("not_prompt_open_shortcut_permission", false)
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().visible().get()
        activity.selectedIcon = AppUtils.getAppInfo(activity.packageName)
        // Taps the first icon of the first category, 1.png, in a freshly opened library, which
        // makes it the chosen picture for the shortcut.
        TestBackend.row(grid(openLibrary(activity), 0), 0).performClick()
        activity.binding.nameInput.setText("My app")
        activity.binding.saveButton.performClick()
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        // The test waits for a pinned shortcut rather than reading the list right after the click,
        // since pinning may finish only after asynchronous steps.
        TestBackend.waitFor { shortcuts.pinnedShortcuts.isNotEmpty() }
        val shortcut = shortcuts.pinnedShortcuts.single()
        assertEquals("My app", shortcut.shortLabel)
        // The shortcut's intent may name its target by package or only by component; either way it
        // must point at this app.
        assertEquals(activity.packageName, shortcut.intent!!.`package` ?: shortcut.intent!!.component!!.packageName)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("IconChangeSuccessDialog") != null)
    }
}
