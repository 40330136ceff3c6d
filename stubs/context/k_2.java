// Stand-in for kotlinx.coroutines' CancellableContinuation under the renamed name (context.k_2); extends it.
package context;

public interface k_2<T> extends no.d<T>, kotlinx.coroutines.CancellableContinuation<T> {
}
