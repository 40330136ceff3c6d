// Stand-in for the IMA SDK's fallback signal source under the invented name the code calls (not served): used when the
// config turns GKS off.
package support;

public class FallbackProvider extends com.google.ads.interactivemedia.v3.impl.s_2 {
    public final int kind;
    public final int flags;

    public FallbackProvider(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
