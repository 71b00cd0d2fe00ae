/*
 * Drives WXEntryActivity with SendAuth responses delivered the way WeChat delivers them, through
 * the SDK's MMessageActV2 channel. setUp clears SPUtils, replaces successEvent and initialises the
 * SDKs, so every test starts logged out, with no result pending. The first test answers with
 * ERR_OK and a code, then expects a saved token, a stored user and a true successEvent. The second
 * test repeats the cancel and denial cases with a LoginDialog showing, and expects the
 * login-failed toast, the dialog still added, and no token or user saved. answer builds the
 * incoming intent for any response.
 */
package com.jc.avatar.ui.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.resource.AppInitializer
import com.jc.avatar.base.livedata.SingleLiveEvent
import app.user.LiveEventHolder
import app.user.UserInfoStore
import backend.TestBackend
import backend.toastText
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.dialog.LoginDialog
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Before
    fun backend() {
        TestBackend.start()
        // SPUtils and the app's events are process-wide: start logged out, with no result pending
        SPUtils.getInstance().clear()
        LiveEventHolder.successEvent = SingleLiveEvent()
        AppInitializer.initSdks(RuntimeEnvironment.getApplication())
    }

    /** No one here hears the result: leave none pending for the next test's login dialog. */
    @After
    fun noResultPending() {
        LiveEventHolder.successEvent = SingleLiveEvent()
    }

    @Test
    fun authResponseLogsInSavesUserAndTokenAndTellsTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        // WeChat answers through the SDK's message channel: an intent to <package>.wxapi.WXEntryActivity
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-1"; state = "none" }
        // MMessageActV2.send starts an activity carrying the message; Robolectric records that
        // start instead of running it, and nextStartedActivity takes the recorded intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WEIXIN_APP_ID"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // The SDK checks this token extra when it handles an incoming intent, so it is put on the
        // recorded intent before WXEntryActivity is built with it.
        val intent = shadowOf(app).nextStartedActivity
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // Success needs both a saved token and the entry activity finishing; waiting on only one
        // could let the assertions run before the other happened.
        TestBackend.waitFor { SPUtils.getInstance().getString("user_token").isNotEmpty() && entry.isFinishing }
        assertEquals("微信用户", UserInfoStore.getUserInfo()!!.nickname)
        // successEvent is the fresh one setUp put in place, so a true value here can only come
        // from this login.
        assertEquals(true, LiveEventHolder.successEvent.value)
    }

    /** The intent WeChat sends this app's WXEntryActivity with [resp], through the SDK's message channel. */
    private fun answer(resp: BaseResp): Intent {
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WEIXIN_APP_ID"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        return shadowOf(app).nextStartedActivity.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
    }

    @Test
    fun aCancelledOrDeniedAuthFailsTheLoginWithoutTheBackend() {
        // Each error code gets its own host activity, dialog and entry activity; SPUtils is not
        // cleared between the two rounds, which works because a failed round saves no token.
        for (err in listOf(BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED)) {
            // Resetting ShadowToast means toastText() can only see a toast shown in this round,
            // not one left from the previous code.
            ShadowToast.reset()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = LoginDialog()
            dialog.show(activity.supportFragmentManager, "LoginDialog")
            shadowOf(Looper.getMainLooper()).idle()
            // WeChat answers a cancel or a denial with no code
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java,
                answer(SendAuth.Resp().apply { errCode = err; state = "none" })).setup().get()
            TestBackend.waitFor { entry.isFinishing && toastText() != null }
            assertEquals(activity.getString(R.string.toast_login_fail), toastText())
            assertTrue(dialog.isAdded)
            // SPUtils returns an empty string for a missing key, and setUp cleared it, so "" means
            // no token was saved.
            assertEquals("", SPUtils.getInstance().getString("user_token"))
            assertNull(UserInfoStore.getUserInfo())
        }
    }
}
