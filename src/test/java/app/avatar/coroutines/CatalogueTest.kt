/*
 * Drives the app's view models and query helpers against the local HTTP server that TestBackend
 * starts, and checks what each one publishes: wallpaper categories and one category's wallpapers,
 * the Mine menu, the icon library, installed apps split by a package list, frames and stickers,
 * and the advert flag. Each test launches its query in the view model's own scope. It then blocks
 * in TestBackend.await, which runs the main looper until the LiveData holds a state that is not
 * loading. The @Before step must start the backend before any view model sends a request.
 */
package app.avatar.coroutines

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.viewModelScope
import app.user.getAdOpenState
import backend.TestBackend
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import com.jc.avatar.viewmodel.IconAppListViewModel
import com.jc.avatar.viewmodel.IconChangeViewModel
import com.jc.avatar.viewmodel.MineViewModel
import com.jc.avatar.viewmodel.WallpaperCategoryViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun wallpaperCategoriesThenACategorysWallpapers() {
        val vm = WallpaperCategoryViewModel()
        vm.viewModelScope.launch { vm.queryWallpaperCategoryCoroutine() }
        // The ids 11 and 12 are the categories in the backend's data file, in the order it serves
        // them.
        assertEquals(listOf(11, 12), TestBackend.await(vm.categoryLiveData).data!!.map { it.id })
        vm.queryWallpaperCategoryById(11)
        // The category id passed in comes back as the typeId of all four wallpapers, so only that
        // category's wallpapers are published.
        assertEquals(listOf(11, 11, 11, 11), TestBackend.await(vm.wallpapersLiveData).data!!.map { it.typeId })
    }

    @Test
    fun mineMenu() {
        val vm = MineViewModel()
        vm.viewModelScope.launch { queryMineMenuTask(vm) }
        val hrefs = TestBackend.await(vm.categoriesLiveData).data!!.map { it.href }
        assertEquals(listOf("#setting", "#fav", "#praise", "#share"), hrefs.take(4))
        // The fifth entry is a link on the backend, whose port is picked at start, so only its
        // prefix is fixed.
        assertTrue(hrefs[4].startsWith("http://127.0.0.1:"))
    }

    @Test
    fun iconLibrary() {
        val vm = IconChangeViewModel()
        vm.viewModelScope.launch { queryIconLibraryTask(vm) }
        // Two icon groups, holding three and two icons, in that order.
        assertEquals(listOf(3, 2), TestBackend.await(vm.iconsLiveData).data!!.map { it.Icons.size })
    }

    @Test
    fun installedAppsSplitByThePackageList() {
        // Both packages get a launcher activity, so both count as launchable apps; only the first
        // is expected on the package list the backend serves.
        installLaunchable("com.tencent.mm")
        installLaunchable("org.example.notes")
        val vm = IconAppListViewModel()
        vm.viewModelScope.launch { queryAppListTask(vm) }
        // The installed list holds the launchable apps named on the package list.
        assertEquals(listOf("com.tencent.mm"), TestBackend.await(vm.installedAppsLiveData).data!!.map { it.packageName })
        val others = TestBackend.await(vm.iconAppsLiveData).data!!.map { it.packageName }
        // The other list holds the remaining launchable apps, so the listed package is missing
        // from it.
        assertTrue("org.example.notes" in others && "com.tencent.mm" !in others)
    }

    @Test
    fun framesAndStickers() {
        val vm = AvatarDiyViewModel()
        // Frames and stickers are separate launches, and each is awaited on its own LiveData.
        vm.viewModelScope.launch { FrameListQuery.run(vm) }
        assertEquals(listOf("简约相框", "节日相框"), TestBackend.await(vm.diyAvatars).data!!.map { it.title })
        vm.viewModelScope.launch { StickerListQuery.run(vm) }
        assertEquals(listOf(3), TestBackend.await(vm.diyTemplates).data!!.map { it.picList.size })
    }

    @Test
    fun advertFlag() {
        // Removing the key first means the wait below can end only once getAdOpenState has stored
        // a value again.
        SPUtils.getInstance().remove("open_ad_state")
        getAdOpenState()
        // getAdOpenState returns before the value is stored, so the test polls the prefs while the
        // looper runs.
        TestBackend.waitFor { SPUtils.getInstance().contains("open_ad_state") }
        assertEquals(1, SPUtils.getInstance().getInt("open_ad_state"))
    }

    /**
     * Adds an installed package to Robolectric's package manager. It also adds a Main activity
     * whose filter is ACTION_MAIN with CATEGORY_LAUNCHER, which is what a query for launchable
     * apps matches.
     */
    private fun installLaunchable(packageName: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; name = packageName }
        })
        val main = ComponentName(packageName, "$packageName.Main")
        // The intent filter is attached to a component that the shadow already holds, so the
        // activity is added first.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
