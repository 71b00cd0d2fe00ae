package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel

import com.jc.avatar.base.livedata.SingleLiveEvent
import com.jc.avatar.base.livedata.SingleStateLiveData

class AvatarEditViewModel : ViewModel() {
    var nameEvent: SingleLiveEvent<String> = SingleLiveEvent()
    var colorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    var sizeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    var textState: SingleStateLiveData<String> = SingleStateLiveData()

    fun publishName(name: String) {
        // Sets value directly rather than posting it, so call this on the main thread.
        nameEvent.value = name
    }
}
