// Stand-in for Play services measurement internals: what the measurement is started with (time, init parameters) under the name the code calls (not served): only the members the code calls.
package app.config;

public class InitParams {
    public final long timestamp;
    public final com.google.android.gms.internal.measurement.d1_2 parameters;

    public InitParams(long timestamp, com.google.android.gms.internal.measurement.d1_2 parameters) {
        this.timestamp = timestamp;
        this.parameters = parameters;
    }
}
