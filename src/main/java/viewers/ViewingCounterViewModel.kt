package viewers

import kotlinx.coroutines.flow.MutableSharedFlow

/** The online-readers counter's model: the last count of readers online (state) and the flow the counter view collects. */
class ViewingCounterViewModel {
    var state: Int? = null
    val flow = MutableSharedFlow<Int>(replay = 1)
}
