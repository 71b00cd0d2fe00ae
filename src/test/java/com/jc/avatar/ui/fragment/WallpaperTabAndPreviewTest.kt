/*
 * Drives the wallpaper home tab and its preview screen against TestBackend. The tab tests cover
 * the category row, the selection highlight, paging and opening a preview; the preview tests cover
 * save, share, a failed download and a favourite. The tab tests open HomePageWallpaperFragment in
 * a fresh activity and wait on its adapters. The preview tests build WallpaperPreviewActivity
 * directly from an intent whose JSON wallpapers have urls on the backend's port. permitted
 * installs TestAlbum and grants the permissions that save and share check. Ads are switched off
 * and SPUtils is cleared around each test, since both persist between tests.
 */
package com.jc.avatar.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.WallpaperImage
import backend.TestAlbum
import ads.CoroutineSupport
import backend.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.repo.dao.AppDatabase
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperTabAndPreviewTest {
    /**
     * The port the backend listens on, set by start in each test and used to build image urls.
     */
    private var port = 0

    @Before
    fun backend() {
        port = TestBackend.start()
        // process-wide: another test may have started the ad SDK, whose rows would stand among the items
        CoroutineSupport.adSdkInitialized = false
        SPUtils.getInstance().clear()
    }

    /** SPUtils keeps its preferences past a test: log out for the next. */
    @After
    fun loggedOut() {
        SPUtils.getInstance().clear()
    }

    private fun open(): HomePageWallpaperFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = HomePageWallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Image ids in list order, used to compare pages.
     */
    private fun ids(f: HomePageWallpaperFragment) = f.detailsAdapter.data.map { it.image!!.id }

    /**
     * Reads the current text colour of a category row's title; the selected row and the others
     * differ in colour.
     */
    private fun titleColor(f: HomePageWallpaperFragment, position: Int) =
        TestBackend.row(f.binding.recyclerView17, position).findViewById<TextView>(R.id.tv_title).currentTextColor

    @Test
    fun theCategoriesInARowTheFirstSelectedAndItsFirstPage() {
        val f = open()
        TestBackend.waitFor { f.detailsAdapter.data.isNotEmpty() }
        assertEquals(listOf("自然", "简约"), f.categoryAdapter.data.map { it.categoryName })
        assertEquals(LinearLayoutManager.HORIZONTAL, f.layoutManager.orientation)
        // The first category starts selected, with the highlight colour on row 0 and opaque white
        // on row 1.
        assertEquals(0xFFFFBC00.toInt(), titleColor(f, 0))
        assertEquals(0xFFFFFFFF.toInt(), titleColor(f, 1))
        // The first category's first page holds four wallpapers with these ids.
        assertEquals(listOf(34, 35, 36, 37), ids(f))
    }

    @Test
    fun aTapOnAnotherCategoryHighlightsItAndReloadsTheList() {
        val f = open()
        // Waiting for the first category's four items before the tap keeps that load apart from
        // the reload the tap starts.
        TestBackend.waitFor { f.detailsAdapter.data.size == 4 }
        TestBackend.row(f.binding.recyclerView17, 1).performClick()
        TestBackend.waitFor { f.detailsAdapter.data.isNotEmpty() }
        assertEquals(0xFFFFBC00.toInt(), titleColor(f, 1))
        assertEquals(0xFFFFFFFF.toInt(), titleColor(f, 0))
        // The second category's first page fills 50 items, all with typeId 12.
        assertEquals(50, f.detailsAdapter.data.size)
        assertEquals(setOf(12), f.detailsAdapter.data.map { it.image!!.typeId }.toSet())
        // a second tap on the selected category lists its first page again
        val first = ids(f)
        TestBackend.row(f.binding.recyclerView17, 1).performClick()
        TestBackend.waitFor { f.detailsAdapter.data.isNotEmpty() }
        assertEquals(first, ids(f))
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPageUntilTheWholeCategoryIsListed() {
        val f = open()
        TestBackend.waitFor { f.detailsAdapter.data.size == 4 }
        TestBackend.row(f.binding.recyclerView17, 1).performClick()
        TestBackend.waitFor { f.detailsAdapter.data.size == 50 }
        val first = ids(f)
        // Scrolls to the end until 55 items are listed; after the first page of 50, the second
        // page brings five more.
        TestBackend.scrollToEnd(f.binding.recyclerView18, f.detailsAdapter, 55)
        // Appending keeps the first page unchanged at the head of the list.
        assertEquals(first, ids(f).take(50))
        // A set size of 55 shows that no id repeats across the two pages.
        assertEquals(55, ids(f).toSet().size)
        assertEquals(setOf(12), f.detailsAdapter.data.map { it.image!!.typeId }.toSet())
    }

    @Test
    fun aTapOnAWallpaperOpensThePreviewAtIt() {
        val f = open()
        TestBackend.waitFor { f.detailsAdapter.data.size == 4 }
        // Row 2 of the wallpaper grid; its position is passed to the preview as showPosition.
        TestBackend.row(f.binding.recyclerView18, 2).performClick()
        val opened = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(WallpaperPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("showPosition", -1))
        val list: List<WallpaperImage> =
            GsonUtils.fromJson(opened.getStringExtra("avatarList"), GsonUtils.getListType(WallpaperImage::class.java))
        // The whole page is passed as avatarList, not only the wallpaper that was tapped.
        assertEquals(listOf(34, 35, 36, 37), list.map { it.id })
    }

    /**
     * Builds the preview from the same extras the tab sends: avatarList as JSON and showPosition.
     * Each wallpaper's url points at the backend's /files/img path for its id. The default ids are
     * 34 to 37.
     */
    private fun preview(position: Int, ids: List<Int> = (34..37).toList()): WallpaperPreviewActivity {
        val wallpapers = ids.map { WallpaperImage(it, "http://127.0.0.1:$port/files/img/$it.png", "森林", 11) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewActivity::class.java)
            .putExtra("avatarList", GsonUtils.toJson(wallpapers)).putExtra("showPosition", position)
        return Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup().visible().get()
    }

    /** Storage permitted, the album in place. */
    private fun permitted() {
        TestAlbum.install()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE)
    }

    @Test
    fun aSaveReachesTheSavedScreenAsAWallpaper() {
        permitted()
        val activity = preview(2)
        activity.binding.saveButton.performClick()
        // startedBy waits for the activity the save starts, which only happens after the download.
        val opened = TestBackend.startedBy(activity)
        assertEquals(AvatarSaveSuccessActivity::class.java.name, opened.component!!.className)
        // The default is true, so the assertion also fails if the extra is missing.
        assertFalse(opened.getBooleanExtra("isAvatar", true))
        // single() also checks that exactly one file was written to the album.
        assertEquals(TestAlbum.saved().single().absolutePath, opened.getStringExtra("imagePath"))
    }

    @Test
    fun shareHandsTheSavedImagesContentUriToAChooser() {
        permitted()
        val activity = preview(2)
        activity.binding.imageThree.performClick()
        val chooser = TestBackend.startedBy(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The uri uses the app's FileProvider authority, and its last segment is the saved file's
        // name.
        assertEquals("content://com.jc.avatar.fileprovider", "${uri.scheme}://${uri.authority}")
        assertEquals(TestAlbum.saved().single().name, uri.lastPathSegment)
    }

    @Test
    fun aFailedDownloadHidesTheLoadingViewOnSaveAndShareAndOpensNothing() {
        permitted()
        // the stand-in has no image 999: it answers 404
        val activity = preview(0, listOf(999))
        for (button in listOf(activity.binding.saveButton, activity.binding.imageThree)) {
            button.performClick()
            // The loading overlay shows as soon as the button is tapped and is hidden once the
            // download fails.
            assertEquals(View.VISIBLE, activity.binding.container.visibility)
            TestBackend.waitFor { activity.binding.container.visibility == View.GONE }
        }
        // A null result means that neither button started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aFavouriteIsKeptAndShownAgainOnReopening() {
        // A stored user with a nickname counts as logged in for collecting.
        SPUtils.getInstance().put("user_info", "{\"nickname\":\"n\"}")
        val dao = AppDatabase.getInstance().wallpaperImageDao()
        // Emptying the table makes the first preview start uncollected.
        runBlocking { dao.deleteAll() }
        val first = preview(1)
        assertFalse(first.isCollected)
        first.binding.imageTwo.performClick()
        // The favourite for position 1, id 35, is written to Room asynchronously, so the test
        // waits for the row.
        TestBackend.waitFor { runBlocking { dao.findById(35) } != null }
        first.finish()

        val again = preview(1)
        // The reopened screen reads the favourite back from the database asynchronously, so
        // isCollected is awaited.
        TestBackend.waitFor { again.isCollected }
        assertEquals(R.drawable.ic_collect_select, shadowOf(again.binding.imageTwo.drawable).createdFromResId)
    }
}
