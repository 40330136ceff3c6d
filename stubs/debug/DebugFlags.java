// Stand-in for the OMID SDK's debug settings under the name the code calls (the OMID SDK is not served): its logging switch, off.
package debug;

public final class DebugFlags {
    public static boolean logging;

    private DebugFlags() {
    }
}
