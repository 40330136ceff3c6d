package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers' holder the SDK's graph hands its controller and view models. */
class DispatcherProvider2 {
    val io: CoroutineDispatcher = Dispatchers.IO
}
