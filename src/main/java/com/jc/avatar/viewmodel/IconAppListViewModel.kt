/*
 * Holds two observable lists of AppUtils.AppInfo entries, one for icon apps and one for installed
 * apps; nothing here loads them.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.jc.avatar.base.livedata.SingleStateLiveData

class IconAppListViewModel : ViewModel() {

    val iconAppsLiveData = SingleStateLiveData<List<AppUtils.AppInfo>>()

    val installedAppsLiveData = SingleStateLiveData<List<AppUtils.AppInfo>>()
}
