// Stand-in for the Open Measurement SDK's log setting (not served) under the name the code calls.
package omid;

public final class OmidLogConfig {
    public static boolean isDebug = false;

    private OmidLogConfig() {
    }
}
