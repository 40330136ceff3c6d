/*
 * Turns OfflineContent into UTF-8 JSON bytes. The content's resource identifier callback and, when
 * the DRM config is Widevine, its message and license callbacks are wrapped into
 * ParceledCallbacks. That object is written into an Android Parcel, whose marshalled bytes become
 * a field of an OfflineContentSurrogate. The surrogate also carries the content id, root folder
 * and source config, and is encoded with the JSON format held by SerializerHolder.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.os.Parcel;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.offlinesurrogate.DrmCallbacks;
import com.bitmovin.player.core.offlinesurrogate.OfflineContentSurrogate;
import com.bitmovin.player.core.offlinesurrogate.ParceledCallbacks;
import com.bitmovin.player.core.offlinesurrogate.ParceledDrmCallbacks;
import com.bitmovin.player.core.offlinesurrogate.SurrogateVersion;
import com.bitmovin.player.core.serializers.SerializerHolder;
import com.bitmovin.player.core.serializers.SharedHolder;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.util.ParcelUtil;

import java.nio.charset.Charset;

public abstract class OfflineContentSerializer {
    public static final byte[] serialize(OfflineContent offlineContent) {
        c1.u(offlineContent, "<this>");
        SharedHolder.instance.getClass();
        kotlinx.serialization.json.Json format = (kotlinx.serialization.json.Json) SerializerHolder.lazyDecoder.getValue();
        Object companion = OfflineContentSurrogate.Companion;
        SourceConfig sourceConfig = offlineContent.sourceConfig;
        DrmConfig drmConfig = sourceConfig.drmConfig;
        WidevineConfig widevineConfig = null;
        // For a null or non-Widevine DRM config both callbacks end up null, so DrmCallbacks is
        // built from two nulls.
        WidevineConfig messageConfig = drmConfig instanceof WidevineConfig ? (WidevineConfig) drmConfig : null;
        PrepareMessageCallback prepareMessageCallback2 = messageConfig != null ? messageConfig.prepareMessageCallback : null;
        if (drmConfig instanceof WidevineConfig) {
            widevineConfig = (WidevineConfig) drmConfig;
        }
        DrmCallbacks drmCallbacks = new DrmCallbacks(prepareMessageCallback2, (PrepareLicenseCallback) (widevineConfig != null ? widevineConfig.prepareLicenseCallback : null));
        ParceledDrmCallbacks parceledDrmCallbacks = new ParceledDrmCallbacks(drmCallbacks);
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.resourceIdentifierCallback;
        ParceledCallbacks parceledCallbacks = new ParceledCallbacks(resourceIdentifierCallback, parceledDrmCallbacks);
        int i = SurrogateVersion.VERSION;
        int i2 = ParcelUtil.DEFAULT_FLAGS;
        // The parcel is recycled right after marshall copies its bytes out, so it must not be
        // touched again after that.
        Parcel obtain = Parcel.obtain();
        parceledCallbacks.writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        c1.t(marshall, "let(...)");
        OfflineContentSurrogate offlineContentSurrogate = new OfflineContentSurrogate(offlineContent.contentId, offlineContent.rootFolder, sourceConfig, marshall);
        // Encoding is driven by the surrogate's own generated serializer, so the JSON shape
        // follows the surrogate's fields.
        String encoded = format.encodeToString(OfflineContentSurrogate.Companion.serializer(), offlineContentSurrogate);
        // A fixed charset keeps the bytes independent of the device's default encoding.
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = encoded.getBytes(charset);
        c1.t(bytes, "getBytes(...)");
        return bytes;
    }
}
