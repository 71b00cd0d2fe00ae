/*
 * Checks the avatar preview screen against images on the local backend, with TestAlbum as the
 * media store and a stored user. A favourite tap stores the avatar, and a preview reopened at it
 * shows the marked icon; a second tap removes it. Saving goes through the VIP hint dialog to the
 * save-success screen, whose home button finishes both screens but not MainActivity. A failed
 * download hides the loading view again and opens nothing.
 */
package com.jc.avatar.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import app.model.AvatarImage
import backend.TestAlbum
import backend.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.repo.dao.AppDatabase
import com.jc.avatar.ui.dialog.OpenVipHintDialog
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class AvatarPreviewTest {
    private var port = 0

    @Before
    fun backend() {
        // The port builds image URLs that the backend serves.
        port = TestBackend.start()
        TestAlbum.install()
        // A stored user makes the preview treat the session as logged in.
        SPUtils.getInstance().put("user_info", "{\"nickname\":\"n\"}")
    }

    private fun preview(position: Int, ids: List<Int> = listOf(1, 2)): AvatarPreviewActivity {
        // Each avatar's image is served at /files/img/<id>.png on the backend.
        val avatars = ids.map { AvatarImage(it, "http://127.0.0.1:$port/files/img/$it.png", "猫 可爱", 1) }
        val intent = Intent(RuntimeEnvironment.getApplication(), AvatarPreviewActivity::class.java)
            .putExtra("avatarList", GsonUtils.toJson(avatars))
            .putExtra("showPosition", position)
        return Robolectric.buildActivity(AvatarPreviewActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun aFavouriteIsStoredAndMarkedAgainWhenThePreviewReopensAtIt() {
        val dao = AppDatabase.getInstance().avatarDao()
        // Emptying the table first means the first preview starts unmarked.
        runBlocking { dao.deleteAll() }
        val first = preview(1)
        // collectResult turning false shows that the lookup for the avatar shown has finished.
        TestBackend.waitFor { first.collectionViewModel.collectResult.value == false }
        // At position 1 the avatar shown is id 2, so that is the row the tap adds and the next tap
        // removes.
        first.binding.imageTwo.performClick()
        TestBackend.waitFor { runBlocking { dao.findById(2) } != null }

        val again = preview(1)
        TestBackend.waitFor { again.isCollected }
        // createdFromResId tells which drawable the favourite icon was set from.
        assertEquals(R.drawable.ic_collect_select, shadowOf(again.binding.imageTwo.drawable).createdFromResId)
        again.binding.imageTwo.performClick()
        TestBackend.waitFor { runBlocking { dao.findById(2) } == null }
        assertEquals(R.drawable.ic_collect, shadowOf(again.binding.imageTwo.drawable).createdFromResId)
    }

    @Test
    fun saveAfterTheHintAndThePermissionReachesTheSavedScreenWhoseButtonGoesHome() {
        // MainActivity is running so that the home button can be seen to leave it open while the
        // other screens finish.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = preview(0)
        activity.binding.leftButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val hint = activity.supportFragmentManager.findFragmentByTag("OpenVipHintDialog") as OpenVipHintDialog
        // Permissions are granted before confirming, so the save goes ahead without asking.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE)
        hint.binding.button2.performClick()
        // startedBy waits until the download and save have finished and the next screen is
        // started.
        val saved = TestBackend.startedBy(activity)
        assertEquals(AvatarSaveSuccessActivity::class.java.name, saved.component!!.className)
        assertTrue(saved.getBooleanExtra("isAvatar", false))
        assertEquals(TestAlbum.saved().single().absolutePath, saved.getStringExtra("imagePath"))

        val success = Robolectric.buildActivity(AvatarSaveSuccessActivity::class.java, saved).setup().get()
        success.findViewById<View>(R.id.btn_home).performClick()
        assertTrue(success.isFinishing)
        assertTrue(activity.isFinishing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aFailedDownloadHidesTheLoadingViewOnSaveEditAndShareAndOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE)
        // the stand-in has no image 999: it answers 404
        val activity = preview(0, listOf(999))
        // Each of the three buttons shows the loading container at once and hides it after the 404
        // ends the download.
        for (button in listOf(activity.binding.leftButton, activity.binding.rightButton, activity.binding.imageThree)) {
            button.performClick()
            assertEquals(View.VISIBLE, activity.binding.container.visibility)
            TestBackend.waitFor { activity.binding.container.visibility == View.GONE }
        }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
