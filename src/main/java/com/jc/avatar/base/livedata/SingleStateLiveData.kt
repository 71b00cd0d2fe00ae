package com.jc.avatar.base.livedata

import android.os.Looper
import state.StateData

/**
 * A [SingleLiveEvent] of [StateData]: loading, success with data, or error. Each member may be
 * called from any thread: off the main thread the value is posted.
 */
class SingleStateLiveData<T> : SingleLiveEvent<StateData<T>>() {
    fun loading() = update(StateData(StateData.Status.LOADING))

    fun success(data: T?) = update(StateData(StateData.Status.SUCCESS, data))

    fun error(error: Throwable?) = update(StateData(StateData.Status.ERROR, error = error))

    private fun update(stateData: StateData<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = stateData else postValue(stateData)
    }
}
