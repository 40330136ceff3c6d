package app.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The preference list's view model: its effects (an item selected, values handed on). */
class PreferenceViewModel : ViewModel() {
    val effects = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
