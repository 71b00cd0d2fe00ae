package state

/**
 * [StateData] is a wrapper of result
 */
data class StateData<T>(@JvmField val state: State, @JvmField val data: T? = null, val error: Throwable? = null) {
    /**
     * data and error both default to null, so LOADING can carry neither.
     */
    enum class State {
        LOADING,
        ERROR,
        SUCCESS
    }
}
