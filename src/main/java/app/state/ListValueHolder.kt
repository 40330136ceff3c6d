package app.state

import androidx.lifecycle.LiveData

/** The value a screen's state holds now (the pre-conversation's filter tabs, handed to the full conversation). */
class ListValueHolder(private val state: LiveData<*>) {
    fun getValue(): Any? = state.value
}
