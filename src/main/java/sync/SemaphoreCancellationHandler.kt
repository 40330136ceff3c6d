package sync

internal class SemaphoreCancellationHandler(
  private val semaphore: Semaphore,
  private val waiter: Waiter,
  private val kind: Int
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    // Kind 0 only releases; any other kind records the owner first, then releases.
    when (kind) {
      0 -> semaphore.release(waiter.owner)
      else -> {
        // Store the waiter's owner in the semaphore before releasing it
        Semaphore.ownerUpdater.set(semaphore, waiter.owner)
        semaphore.release(waiter.owner)
      }
    }
  }
}
