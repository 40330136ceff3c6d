package app.ads3

import backend.CommentsBackend
import org.junit.rules.ExternalResource
import state.PageViewHolder

/**
 * The comments backend stand-in for one test, and the SDK's one observer (which the screens take their graph from):
 * a test makes its graph anew against this backend; graph, scope and spot id are put back after, the backend stopped.
 */
class SdkGraphRule : ExternalResource() {
    val backend: CommentsBackend = CommentsBackend().start()
    val observer = ChatSessionObserver.logger.value as ChatSessionObserver
    private val graphBefore = observer.dependencyGraph
    private val scopeBefore = observer.coroutineScope

    override fun after() {
        observer.dependencyGraph = graphBefore
        observer.coroutineScope = scopeBefore
        PageViewHolder.spotId = ""
        backend.shutdown()
    }
}
