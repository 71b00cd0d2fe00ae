/*
 * Holds app-wide lists and a map of installed-app info that InitAppsInfoCoroutine fills, plus a
 * main-thread coroutine scope whose SupervisorJob stops one failed child from cancelling the
 * others.
 */
package app.avatar.provider

import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppInfoProvider {
    @JvmField
    val newApps = ArrayList<AppUtils.AppInfo>()

    @JvmField
    val updatedApps = ArrayList<AppUtils.AppInfo>()

    @JvmField
    val appInfoMap: MutableMap<String, AppUtils.AppInfo?> = HashMap()

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}
