/*
 * Exposes one one-shot Boolean event, cutEvent, and holds no other state.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import com.jc.avatar.base.livedata.SingleLiveEvent

class GridCutViewModel:ViewModel() {
    val cutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
}
