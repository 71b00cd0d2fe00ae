/*
 * On the IO dispatcher, fetches a package list from the avatar API and stores each package's
 * AppUtils info in appInfoMap. It then sorts every launchable installed app into newApps or
 * updatedApps by checking that map.
 */
package app.avatar.provider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import app.network.ApiRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitAppsInfoCoroutine {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                val packageList =
                    ApiRegistry.avatarApi.getPackageList()
                for (packageName in packageList) {
                    AppInfoProvider.appInfoMap[packageName] = AppUtils.getAppInfo(packageName)
                }
                for (appInfo in AppUtils.getAppsInfo()) {
                    // Only apps that have a launcher entry are collected
                    if (IntentUtils.getLaunchAppIntent(appInfo.packageName) == null) continue
                    // An app whose package is absent from the map, or maps to null, counts as new;
                    // any other app counts as updated.
                    if (AppInfoProvider.appInfoMap[appInfo.packageName] == null) {
                        AppInfoProvider.newApps.add(appInfo)
                    } else {
                        AppInfoProvider.updatedApps.add(appInfo)
                    }
                }
            } catch (ignore: Exception) {}
        }
    }
}
