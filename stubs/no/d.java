// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under the renamed name; extends it.
package no;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
