/*
 * Splits the device's launchable installed apps into two lists, using a package list from the
 * avatar API, and posts them to the view model's two LiveData. The work runs on the IO dispatcher.
 * Results are cached in AppInfoProvider, so a later call can reuse them without the network.
 */
package app.avatar.coroutines

import app.avatar.provider.AppInfoProvider
import app.network.ApiRegistry
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.AppUtils.AppInfo
import com.blankj.utilcode.util.IntentUtils
import com.jc.avatar.viewmodel.IconAppListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryAppListTask(viewModel: IconAppListViewModel){
    withContext(Dispatchers.IO) {
        // Any failure, including the network call, is posted to both LiveData as an error.
        try {
            // The cache is used only when newApps is non-empty, so if the last run found no new
            // apps, every call queries the server and device again.
            if (AppInfoProvider.newApps.isNotEmpty()) {
                viewModel.iconAppsLiveData.success(AppInfoProvider.newApps)
                viewModel.installedAppsLiveData.success(AppInfoProvider.updatedApps)
                return@withContext
            }
            val changedAppList = arrayListOf<AppInfo>()
            val newAppList = arrayListOf<AppInfo>()
            // Each server package name maps to its local AppInfo, and a null value counts as
            // unknown in the split below.
            val apiPkgMap = hashMapOf<String, AppInfo?>()
            val list = ApiRegistry.avatarApi.getPackageList()
            list.forEach {
                apiPkgMap[it] = AppUtils.getAppInfo(it)
            }
            val allList = AppUtils.getAppsInfo()
            // Launchable apps known to the server go to the changed list, the others to the new list
            allList.forEach {
                if (IntentUtils.getLaunchAppIntent(it.packageName) == null) {
                    return@forEach
                }
                if (apiPkgMap[it.packageName] == null) {
                    newAppList.add(it)
                } else {
                    changedAppList.add(it)
                }
            }
            // Clearing first means the cache holds only this run's result, never entries left from
            // earlier runs.
            AppInfoProvider.newApps.clear()
            AppInfoProvider.newApps.addAll(newAppList)
            AppInfoProvider.updatedApps.clear()
            AppInfoProvider.updatedApps.addAll(changedAppList)
            viewModel.iconAppsLiveData.success(newAppList)
            viewModel.installedAppsLiveData.success(changedAppList)
        } catch (e: java.lang.Exception) {
            viewModel.iconAppsLiveData.error(e)
            viewModel.installedAppsLiveData.error(e)
        }
    }
}
