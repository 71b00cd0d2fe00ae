package com.jc.avatar.ui.activity

import android.content.Intent
import app.model.AvatarImage
import backend.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.repo.dao.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        port = TestBackend.start()
        SPUtils.getInstance().put("user_info", "{\"nickname\":\"n\"}")
    }

    private fun preview(position: Int): AvatarPreviewActivity {
        val avatars = listOf(1, 2).map { AvatarImage(it, "http://127.0.0.1:$port/files/img/$it.png", "猫 可爱", 1) }
        val intent = Intent(RuntimeEnvironment.getApplication(), AvatarPreviewActivity::class.java)
            .putExtra("avatarList", GsonUtils.toJson(avatars))
            .putExtra("showPosition", position)
        return Robolectric.buildActivity(AvatarPreviewActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun aFavouriteIsStoredAndMarkedAgainWhenThePreviewReopensAtIt() {
        val dao = AppDatabase.getInstance().avatarDao()
        runBlocking { dao.deleteAll() }
        val first = preview(1)
        TestBackend.waitFor { first.collectionViewModel.collectResult.value == false }
        first.binding.imageTwo.performClick()
        TestBackend.waitFor { runBlocking { dao.findById(2) } != null }

        val again = preview(1)
        TestBackend.waitFor { again.isCollected }
        assertEquals(R.drawable.ic_collect_select, shadowOf(again.binding.imageTwo.drawable).createdFromResId)
        again.binding.imageTwo.performClick()
        TestBackend.waitFor { runBlocking { dao.findById(2) } == null }
        assertEquals(R.drawable.ic_collect, shadowOf(again.binding.imageTwo.drawable).createdFromResId)
    }
}
