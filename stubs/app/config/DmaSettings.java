// Stand-in for Play services measurement internals: the DMA consent (ad user data, DMA region, consent string) and its
// source under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Bundle;
import java.util.Map;

/**
 * Holds the ad-user-data consent, DMA region and consent string with their source, precomputing
 * the semicolon form that fromString parses; fewer than four parts gives source 100 with nothing
 * set, and source 30, granted, region true and no string serializes as "30;1;true;".
 */
public class DmaSettings {
    public final int source;
    public final ConsentState adUserData;
    public final Boolean dmaRegion;
    public final String cps;
    /** source;adUserData(-,0,1);dmaRegion;cps, as stored under "dma_consent_settings". */
    public final String serialized;

    public DmaSettings(Map<ConsentType, ConsentState> states, int source, Boolean dmaRegion, String cps) {
        this(source, states.getOrDefault(ConsentType.AD_USER_DATA, ConsentState.UNINITIALIZED), dmaRegion, cps);
    }

    public DmaSettings(int source, Boolean adUserData, Boolean dmaRegion, String cps) {
        this(source, ConsentState.of(adUserData), dmaRegion, cps);
    }

    private DmaSettings(int source, ConsentState adUserData, Boolean dmaRegion, String cps) {
        this.source = source;
        this.adUserData = adUserData;
        this.dmaRegion = dmaRegion;
        this.cps = cps;
        this.serialized = source + ";" + (adUserData == ConsentState.GRANTED ? "1" : adUserData == ConsentState.DENIED ? "0" : "-") + ";" + dmaRegion + ";" + (cps == null ? "" : cps);
    }

    public static DmaSettings fromString(String serialized) {
        String[] parts = serialized == null ? new String[0] : serialized.split(";", 4);
        if (parts.length < 4) {
            return new DmaSettings(100, (Boolean) null, null, null);
        }
        ConsentState state = parts[1].equals("1") ? ConsentState.GRANTED : parts[1].equals("0") ? ConsentState.DENIED : ConsentState.UNINITIALIZED;
        return new DmaSettings(Integer.parseInt(parts[0]), state, parts[2].equals("null") ? null : Boolean.valueOf(parts[2]), parts[3].isEmpty() ? null : parts[3]);
    }

    public static DmaSettings fromBundle(int source, Bundle bundle) {
        return new DmaSettings(source, ConsentState.of(bundle.getString(ConsentType.AD_USER_DATA.key)), null, null);
    }

    /** The bundle's ad_personalization as a Boolean, or null when unset. */
    public static Boolean getPersonalization(Bundle bundle) {
        ConsentState state = ConsentState.of(bundle.getString("ad_personalization"));
        return state == ConsentState.UNINITIALIZED ? null : state == ConsentState.GRANTED;
    }

    public boolean hasValues() {
        return adUserData != ConsentState.UNINITIALIZED || dmaRegion != null || cps != null;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
