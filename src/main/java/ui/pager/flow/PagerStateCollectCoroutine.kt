/*
 * Feeds the owner's sharedState changes to a kind-0 ErrorEventCollector, suspending while it
 * collects.
 */
package ui.pager.flow

class PagerStateCollectCoroutine(private val owner: ErrorEventUseCase) {
    suspend operator fun invoke() {
        owner.sharedState.changes.collect(ErrorEventCollector(owner, 0))
    }
}
