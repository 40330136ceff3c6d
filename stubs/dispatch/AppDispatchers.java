// Stand-in for the Airship SDK's dispatchers under the invented name the code calls: its IO dispatcher.
package dispatch;

public final class AppDispatchers {
    public static final IoDispatcher dispatcher = new IoDispatcher();

    private AppDispatchers() {
    }
}
