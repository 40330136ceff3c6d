package app.state

/** A load's state as the filter tabs (and other collectors) see it: loading, its data, or its error. */
sealed class FilterState

/** Loading has started. */
object FilterLoading : FilterState()

/** The load's data. */
data class FilterData<T>(@JvmField val data: T) : FilterState()

/** The load failed (error null when the cause is not kept). */
data class FilterError<T>(@JvmField val error: Throwable? = null) : FilterState()
