/*
 * Robolectric tests of the dialog that IconChangeActivity shows under the tag IconAppListDialog
 * when its first item is clicked. The first test installs three launchable packages and waits for
 * the dialog and for its secondary list to fill. It then checks that the packages named in the
 * package list land in the primary adapter, the rest in the secondary, and that the two title
 * texts carry each list's count. The second test opens the dialog inside
 * TestBackend.without("packageList") and expects ERROR in both of the view model's LiveData.
 */
package com.jc.avatar.ui.tools

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.avatar.provider.AppInfoProvider
import backend.TestBackend
import com.jc.avatar.R
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import com.jc.avatar.ui.dialog.icon.IconAppListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.StateData

@RunWith(RobolectricTestRunner::class)
class IconAppListDialogTest {
    @Before
    fun setUp() {
        TestBackend.start()
        // the lists are kept for the process once scanned
        AppInfoProvider.newApps.clear()
        AppInfoProvider.updatedApps.clear()
    }

    /**
     * Adds the package to Robolectric's package manager with an activity <package>.Main whose
     * intent filter has ACTION_MAIN and CATEGORY_LAUNCHER, so a query for launcher activities
     * finds it; an installed package without that filter would not appear in such a query.
     */
    private fun installLaunchable(packageName: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; name = packageName }
        })
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun theInstalledAppsAreSplitByThePackageListWithTheirCounts() {
        installLaunchable("com.tencent.mobileqq")
        installLaunchable("com.tencent.mm")
        installLaunchable("org.example.notes")
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().get()
        activity.binding.firstItem.performClick()
        // The dialog is added and filled asynchronously, so the test waits first for the fragment
        // and then for the secondary list before reading either adapter.
        TestBackend.waitFor { activity.supportFragmentManager.findFragmentByTag("IconAppListDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("IconAppListDialog") as IconAppListDialog
        TestBackend.waitFor { dialog.secondaryAdapter.data.isNotEmpty() }

        val named = dialog.primaryAdapter.data.map { it.packageName }
        val others = dialog.secondaryAdapter.data.map { it.packageName }
        assertEquals(setOf("com.tencent.mm", "com.tencent.mobileqq"), named.toSet())
        // The secondary list is only checked to contain the notes package and none of the named
        // ones, because other packages of the test environment may also appear in it.
        assertTrue("org.example.notes" in others && others.none { it in named })
        // textView1 shows the primary count through icon_manager_list_title2 and textView2 the
        // secondary count through icon_manager_list_title1; the primary count here is 2, one for
        // each named package.
        assertEquals(activity.getString(R.string.icon_manager_list_title2, "2"), dialog.binding.textView1.text.toString())
        assertEquals(activity.getString(R.string.icon_manager_list_title1, "${others.size}"), dialog.binding.textView2.text.toString())
    }

    @Test
    fun aFailedPackageListReachesBothListsAsAnError() {
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().get()
        TestBackend.without("packageList") {
            activity.binding.firstItem.performClick()
            TestBackend.waitFor { activity.supportFragmentManager.findFragmentByTag("IconAppListDialog") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("IconAppListDialog") as IconAppListDialog
            // installedAppsLiveData is awaited first and iconAppsLiveData is then read directly
            // with !!, so the test relies on the icon list's ERROR already being set once the
            // installed list has one.
            assertEquals(StateData.Status.ERROR, TestBackend.await(dialog.viewModel.installedAppsLiveData).status)
            assertEquals(StateData.Status.ERROR, dialog.viewModel.iconAppsLiveData.value!!.status)
        }
    }
}
