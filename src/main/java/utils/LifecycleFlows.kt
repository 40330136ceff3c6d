package utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow while the owner is started, handing each value to the block (a screen's step, a suspend function of the value). */
@Suppress("UNCHECKED_CAST")
fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, block: Any) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { (block as suspend (T) -> Unit)(it) }
        }
    }
}
