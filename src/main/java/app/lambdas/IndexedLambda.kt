package app.lambdas

import androidx.lifecycle.MediatorLiveData

/**
 * One function object for two callbacks of the conversation's view model, chosen by kind: 19 copies
 * each value of the observed source into the mediator (first) ; 29 opens the link (second) with the
 * handler (first) when the clicked view calls it.
 */
class IndexedLambda(private val kind: Int, private val first: Any, private val second: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> (second as MediatorLiveData<Any?>).value = value
            else -> (first as (String) -> Unit).invoke(second as String)
        }
    }
}
