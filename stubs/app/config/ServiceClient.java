// Stand-in for Play services measurement internals: the measurement service client (the renamed o2_2's role: h_2 takes it as one) under the name the code calls (not served): only the members the code calls.
package app.config;

public class ServiceClient extends o2_2 {
    /** The connected service (none here), the log, the utilities; enqueue runs a call as runOnService does. */
    public analytics.MeasurementServiceApi service;
    public final MeasurementLog log = new MeasurementLog();
    public final support.MeasurementUtils utils = new support.MeasurementUtils(null);
    public int callsCompleted;
    public AnalyticsCore core;

    public ServiceClient() {
    }

    public ServiceClient(AnalyticsCore core) {
        this.core = core;
        core.expectedCount++;
    }

    public void register() {
        core.initializedCount.incrementAndGet();
    }

    public void checkOnWorkerThread() {
        core.scheduler.checkOnWorkerThread();
    }

    /** Drops the service binder (Y); connectIfNeeded finds no measurement service to bind on this device. */
    public void reset() {
        Y = null;
    }

    public void connectIfNeeded() {
    }

    /** Asks the bound service for the app instance id. */
    public void requestIdentifier(java.util.concurrent.atomic.AtomicReference<String> id) {
        runOnService(() -> {
            try {
                if (Y != null) {
                    id.set(Y.i1(buildAppDescriptor(false)));
                }
            } catch (android.os.RemoteException e) {
                log.error.logWithArg(e, "Failed to get app instance id");
            }
        });
    }

    public AppDescriptor buildAppDescriptor(boolean full) {
        AppDescriptor descriptor = new AppDescriptor();
        descriptor.x = core.getIdentity().getAppId();
        descriptor.y = core.getIdentity().getGmpAppId();
        return descriptor;
    }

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

    public boolean isRemoteReady() {
        return service != null;
    }

    public void restart(boolean reconnect) {
        service = null;
        connectIfNeeded();
    }

    public android.content.Context getContext() {
        return core.context;
    }
}
