// Stand-in for the ads SDK's event sender under the invented name the code calls (not served): no ads service runs
// here, so nothing is sent.
package util;

public class BundleSender {
    public static void send(android.content.Context context, String adUnitId, android.os.Bundle bundle, Object callback) {
    }
}
