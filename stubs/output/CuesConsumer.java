// Stand-in for the media engine's consumer of cues (the ads SDK's copy; not served) under the name the code calls.
package output;

import com.google.android.gms.internal.ads.v4_2;

public interface CuesConsumer {
    void accept(v4_2 cues);
}
