/*
 * Holds ZalraRix list state: a mutable backing list, an observable list and a page counter
 * starting at 1, with no loading code.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import app.model.ZalraRix
import com.jc.avatar.base.livedata.SingleStateLiveData

class ZalraRixViewModel : ViewModel() {

    var backgrounds = ArrayList<ZalraRix>()

    val backgroundsLiveData = SingleStateLiveData<List<ZalraRix>>()

    var pageNum = 1
}
