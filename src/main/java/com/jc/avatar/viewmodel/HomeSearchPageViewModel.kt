/*
 * Holds observable string-list state and a mutable backing list; no method here fills either.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import com.jc.avatar.base.livedata.SingleStateLiveData

class HomeSearchPageViewModel : ViewModel() {

    val avatarsLiveData = SingleStateLiveData<List<String>>()

    //当前已加载的列表数据
    var avatars = arrayListOf<String>()

}
