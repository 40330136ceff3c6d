// Stand-in for kotlinx.coroutines' Dispatchers under the invented name fp.l0_2: a, the main dispatcher (type only).
package fp;

public final class l0_2 {
    public static final dispatchtypes.MainDispatcherType a = new dispatchtypes.MainDispatcherType();

    private l0_2() {
    }
}
