package com.bitmovin.player.api.drm;

import java.util.UUID;

/** Widevine settings: licence server and callbacks that may change the licence request and response. */
public class WidevineConfig extends DrmConfig {
    public static final UUID TYPE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    public PrepareMessageCallback prepareMessageCallback;
    public PrepareLicenseCallback prepareLicenseCallback;
    public String securityLevel;

    public WidevineConfig(String licenseUrl) {
        super(licenseUrl, TYPE);
    }
}
