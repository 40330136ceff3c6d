// Stand-in for the Airship SDK's dispatcher holder under the invented name the code calls: the IO dispatcher.
package dispatchloader;

public final class IoDispatchers {
    public static final dispatch.IoDispatcher dispatcher = new dispatch.IoDispatcher();

    private IoDispatchers() {
    }
}
