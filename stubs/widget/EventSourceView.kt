// Stand-in for the Airship layout views' event source under the invented name the code calls (widget.EventSourceView; Airship is not served).
package widget

import kotlinx.coroutines.flow.Flow

interface EventSourceView {
    fun events(): Flow<Any?>
}
