/*
 * Carries one-shot events for a name, a color and a size, plus a state holder for text. Only the
 * name event has a setter method here. The other fields are public for callers to set.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel

import com.jc.avatar.base.livedata.SingleLiveEvent
import com.jc.avatar.base.livedata.SingleStateLiveData

class AvatarEditViewModel : ViewModel() {
    @JvmField
    var nameEvent: SingleLiveEvent<String> = SingleLiveEvent()
    @JvmField
    var colorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    @JvmField
    var sizeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    @JvmField
    var textState: SingleStateLiveData<String> = SingleStateLiveData()

    fun publishName(name: String) {
        nameEvent.value = name
    }
}
