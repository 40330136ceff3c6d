/*
 * Builds a DrmConfig for the scheme id TYPE in one of two ways: from inline key entries with no
 * licence URL, or from a licence URL with no entries.
 */
package com.bitmovin.player.api.drm;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** ClearKey settings: the keys, given inline or fetched from a licence server. */
public class ClearKeyConfig extends DrmConfig {
    public static final UUID TYPE = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    public final ClearKeyConfigEntry[] entries;

    public ClearKeyConfig(ClearKeyConfigEntry... entries) {
        super(null, TYPE);
        this.entries = entries;
    }

    public ClearKeyConfig(String licenseUrl) {
        super(licenseUrl, TYPE);
        // An empty array rather than null, so getKeys returns an empty list.
        this.entries = new ClearKeyConfigEntry[0];
    }

    public List<ClearKeyConfigEntry> getKeys() {
        return Arrays.asList(entries);
    }
}
