package state

/**
 * [StateData] is a wrapper of result
 */
data class StateData<T>(@JvmField val status: Status, @JvmField val data: T? = null, val error: Throwable? = null) {
    /**
     * data and error both default to null, so LOADING can carry neither.
     */
    enum class Status {
        LOADING,
        ERROR,
        SUCCESS
    }
}
