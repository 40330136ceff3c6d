// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.UUID;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    public static final int INDEX_UNSET = -1;
    public static final int LENGTH_UNSET = -1;
    public static final int RESULT_END_OF_INPUT = -1;
    public static final int TRACK_TYPE_UNKNOWN = -1, TRACK_TYPE_DEFAULT = 0, TRACK_TYPE_AUDIO = 1, TRACK_TYPE_VIDEO = 2, TRACK_TYPE_TEXT = 3, TRACK_TYPE_IMAGE = 4, TRACK_TYPE_METADATA = 5;
    /** Data types of loads: MEDIA = 1, DRM = 3, MANIFEST = 4 (playlists and manifests). */
    public static final int DATA_TYPE_UNKNOWN = 0, DATA_TYPE_MEDIA = 1, DATA_TYPE_DRM = 3, DATA_TYPE_MANIFEST = 4;
    public static final UUID UUID_NIL = new UUID(0L, 0L);
    public static final UUID COMMON_PSSH_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
    public static final UUID a = UUID_NIL, b = COMMON_PSSH_UUID, c = CLEARKEY_UUID, d = WIDEVINE_UUID, e = PLAYREADY_UUID;
    private C() {}
}
