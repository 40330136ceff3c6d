// Stand-in for the name the code gives Kotlin's Continuation (kotlin.coroutines.Continuation): the same interface
// under that name.
package no;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
