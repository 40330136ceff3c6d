/*
 * Mutable holder that GassClient.then fills; it treats any null time, or a nonceLength of 0, as a
 * missing property.
 */
package ads.nonce;

import com.google.android.gms.internal.ads.v0_2;

public final class NonceLoaderTimingsBuilder {
    public byte nonceLength;   // these does not have "final" modifiers
    public v0_2 nonceLoaderInitTime;
    public v0_2 nonceRequestTime;
    public v0_2 nonceLoadedTime;
    public v0_2 resourceFetchStartTime;
    public v0_2 resourceFetchEndTime;
}
