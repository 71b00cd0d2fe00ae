/*
 * Exposes an observable list of MineMenu.Menu entries; the class holds it without loading
 * anything.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import app.model.MineMenu
import com.jc.avatar.base.livedata.SingleStateLiveData

class MineViewModel : ViewModel() {

    val categoriesLiveData = SingleStateLiveData<List<MineMenu.Menu>>()

}
