// Stand-in for Play services measurement's utilities under the invented name the code calls (not served): the context and
// the answers handed to the receivers.
package support;

public class MeasurementUtils {
    public final android.content.Context context;

    public MeasurementUtils(android.content.Context context) {
        this.context = context;
    }

    public android.content.Context context() {
        return context;
    }

    public void deliverBytes(com.google.android.gms.internal.measurement.w0_2 receiver, byte[] bytes) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putByteArray("r", bytes);
        deliverBundle(receiver, bundle);
    }

    public void deliverBundle(com.google.android.gms.internal.measurement.w0_2 receiver, android.os.Bundle bundle) {
        receiver.onResult(bundle);
    }
}
