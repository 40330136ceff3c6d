// Stand-in for Kotlin's Continuation under the invented name context.d: hands on to kotlin.coroutines.Continuation.
package context;

public interface d extends kotlin.coroutines.Continuation<Object> {
}
