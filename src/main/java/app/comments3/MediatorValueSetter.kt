package app.comments3

import androidx.lifecycle.MediatorLiveData

/**
 * Hands each value of a source on to a mediator (its observer, called on the main thread). The
 * kind is the one role the code gives it (0: pass the value through).
 */
class MediatorValueSetter(private val mediator: MediatorLiveData<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        mediator.value = value
    }
}
