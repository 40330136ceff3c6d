// Stand-in for kotlin.coroutines.intrinsics COROUTINE_SUSPENDED under the renamed name suspendsupport.SuspendMarkers.
package suspendsupport;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {
    }
}
