/*
 * Process-wide holder of four SingleLiveEvent<Boolean> fields, each a var that can be swapped for
 * a new instance.
 */
package app.user

import com.jc.avatar.base.livedata.SingleLiveEvent

object LiveEventHolder {
    var successEvent = SingleLiveEvent<Boolean>()
    var failureEvent = SingleLiveEvent<Boolean>()
    var refreshEvent = SingleLiveEvent<Boolean>()
    var payResultEvent = SingleLiveEvent<Boolean>()
}
