// Stand-in for Play services measurement internals: the measurement service client under the name the code calls (not served): only the members the code calls.
package app.config;

public class ServiceClient {
    /** The connected service (none here), the log, the utilities; enqueue runs a call as runOnService does. */
    public analytics.MeasurementServiceApi service;
    public final MeasurementLog log = new MeasurementLog();
    public final support.MeasurementUtils utils = new support.MeasurementUtils(null);
    public int callsCompleted;

    public MeasurementLog logger() {
        return log;
    }

    public support.MeasurementUtils utils() {
        return utils;
    }

    public void enqueue(Runnable r) {
        runOnService(r);
    }

    public void onServiceCallComplete() {
        callsCompleted++;
    }

    public analytics.ClientInfo createClientInfo(boolean full) {
        return new analytics.ClientInfo(full);
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public ClientMetadata createMetadata(boolean b) {
        return new ClientMetadata();
    }

    public void runOnService(Runnable r) {
        r.run();
    }

    public boolean connected;

    /** Dials the service unless connected (no measurement service on this device: stays disconnected). */
    public void connectIfNeeded() {
        if (service == null) logger().verbose.log("Measurement service not available");
    }

    public boolean isRemoteReady() {
        return service != null;
    }

    public void restart(boolean reconnect) {
        service = null;
        connectIfNeeded();
    }
}
