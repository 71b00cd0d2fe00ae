package com.jc.avatar.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.ui.activity.AvatarEditActivity
import com.jc.avatar.ui.activity.tools.FontChangeActivity
import com.jc.avatar.ui.activity.tools.GridCutActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity
import com.jc.avatar.ui.activity.tools.gif.GifCategoryActivity
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmallToolsTest {
    @Before
    fun signedIn() {
        TestBackend.start()
        SPUtils.getInstance().put("user_info", "{}")
    }

    @Test
    fun eachTileOpensItsTool() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SmallToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        val shadow = shadowOf(activity)

        val opened = listOf(
            b.textSliceCut to FontChangeActivity::class.java,
            b.constraintLayoutSticker to GifCategoryActivity::class.java,
            b.constraintLayoutSmoke to FendeVanActivity::class.java,
            b.constraintLayoutBullet to ZalraRixActivity::class.java,
            b.constraintLayoutQualityHorizontal to IconChangeActivity::class.java,
        )
        for ((tile, screen) in opened) {
            tile.performClick()
            assertEquals(screen.name, shadow.nextStartedActivity.component!!.className)
        }

        val picture = File.createTempFile("pick", ".png")
        for ((tile, screen) in listOf(b.imgAvatar to AvatarEditActivity::class.java, b.imgSlice to GridCutActivity::class.java)) {
            tile.performClick()
            val pick = shadow.nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // the result goes back through the activity, which hands it on under the fragment's request code
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadow.nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertEquals(picture.absolutePath, next.getStringExtra("imagePath"))
        }
    }
}
