/*
 * Exposes an observable list of IconCategory values, which this class holds but never fills.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import app.model.IconCategory
import com.jc.avatar.base.livedata.SingleStateLiveData

class IconChangeViewModel : ViewModel() {

    val iconsLiveData = SingleStateLiveData<List<IconCategory>>()

}
