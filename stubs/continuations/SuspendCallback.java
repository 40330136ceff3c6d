// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under the renamed name; extends it.
package continuations;

public interface SuspendCallback<T> extends kotlin.coroutines.Continuation<T> {
}
