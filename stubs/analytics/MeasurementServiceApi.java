// Stand-in for Play services measurement's remote service under the invented name the code calls (not served).
package analytics;

public interface MeasurementServiceApi {
    java.util.List<?> getTriggerUris(android.os.Bundle params, ClientInfo info) throws android.os.RemoteException;

    byte[] sendEventForBundle(EventRecord event, String packageName) throws android.os.RemoteException;

    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws android.os.RemoteException;
}
