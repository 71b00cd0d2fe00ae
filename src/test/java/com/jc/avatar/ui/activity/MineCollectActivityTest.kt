/*
 * Checks the favourites screen from start to finish against the shared app database. The test
 * empties both favourite tables, seeds two avatar rows and one wallpaper row, builds the activity,
 * then works through each pager tab in turn. For each tab it waits until that tab fragment's
 * adapter holds the seeded count. It then clicks the title text to open the clean confirmation
 * dialog in that fragment's child fragment manager, confirms with its second button, and waits
 * until the matching table reads empty. The avatar tab is also tapped to check the preview intent
 * it starts.
 */
package com.jc.avatar.ui.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.model.AvatarImage
import app.model.WallpaperImage
import backend.TestBackend
import com.jc.avatar.R
import com.jc.avatar.repo.dao.AppDatabase
import com.jc.avatar.ui.dialog.CollectCleanHintDialog
import com.jc.avatar.ui.fragment.collect.MineCollectAvatarFragment
import com.jc.avatar.ui.fragment.collect.MineCollectWallpaperFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineCollectActivityTest {
    /**
     * Runs every task queued on the main looper, so a dialog shown by a click is attached before
     * it is looked up by tag.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun favouritesListedOpenedAndCleanedTabByTab() {
        val db = AppDatabase.getInstance()
        runBlocking {
            // Both tables are emptied first so the counts below are exact even when the database
            // instance still holds rows from an earlier test.
            db.avatarDao().deleteAll()
            db.wallpaperImageDao().deleteAll()
            db.avatarDao().insert(AvatarImage(1, "http://127.0.0.1/1.png", "猫", 1))
            db.avatarDao().insert(AvatarImage(2, "http://127.0.0.1/2.png", "狗", 1))
            db.wallpaperImageDao().insert(WallpaperImage(34, "http://127.0.0.1/34.png", "森林", 11))
        }
        val activity = Robolectric.buildActivity(MineCollectActivity::class.java).setup().get()
        val avatars = activity.supportFragmentManager.fragments.filterIsInstance<MineCollectAvatarFragment>().single()
        TestBackend.waitFor { avatars.adapter.data.size == 2 }

        // a tap opens the avatar preview at that favourite
        val list = avatars.requireView().findViewById<RecyclerView>(R.id.recyclerView141)
        // Position 1 is the second seeded avatar, so the preview must open with showPosition 1 and
        // with a list that includes 2.png.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(AvatarPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getIntExtra("showPosition", -1))
        assertTrue(preview.getStringExtra("avatarList")!!.contains("2.png"))

        // clean asks first, then empties the shown tab's table and list
        activity.binding.titleText.performClick()
        idle()
        (avatars.childFragmentManager.findFragmentByTag("CollectCleanHintDialog") as CollectCleanHintDialog)
            .binding.button2.performClick()
        // The DAO call suspends, hence runBlocking inside the wait; the adapter check after it
        // proves the shown list was emptied too, not just the table.
        TestBackend.waitFor { runBlocking { db.avatarDao().getAll().isEmpty() } }
        assertEquals(0, avatars.adapter.data.size)

        activity.binding.pager.currentItem = 1
        // The wallpaper fragment is looked up only after the pager moves to index 1, and each
        // clean goes to the dialog of whichever tab is shown.
        val wallpapers = activity.supportFragmentManager.fragments.filterIsInstance<MineCollectWallpaperFragment>().single()
        TestBackend.waitFor { wallpapers.adapter.data.size == 1 }
        activity.binding.titleText.performClick()
        idle()
        (wallpapers.childFragmentManager.findFragmentByTag("CollectCleanHintDialog") as CollectCleanHintDialog)
            .binding.button2.performClick()
        TestBackend.waitFor { runBlocking { db.wallpaperImageDao().getAll().isEmpty() } }
        assertEquals(0, wallpapers.adapter.data.size)
    }
}
