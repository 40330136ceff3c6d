/*
 * Checks that the clear-key callback builds the licence from its configured entries: a JSON object
 * that echoes the request's session type, with its keys listed in configuration order.
 */
package com.bitmovin.player.core.drm;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearKeyMediaDrmCallbackTest {
    @Test
    public void answersKeyRequestsLocallyFromTheConfiguredKeys() throws Exception {
        // One entry has no key id and an even-length key; the other has its own key id and a
        // three-digit key.
        ClearKeyMediaDrmCallback callback = new ClearKeyMediaDrmCallback(new ClearKeyConfig(
                new ClearKeyConfigEntry("00112233445566778899aabbccddeeff", null),
                new ClearKeyConfigEntry("fff", "0a0b")));
        byte[] request = "{\"kids\":[\"requested-kid\"],\"type\":\"temporary\"}".getBytes(StandardCharsets.UTF_8);
        // The result is parsed as UTF-8 JSON; the scheme UUID is random, so none of the expected
        // values depend on it.
        JSONObject licence = new JSONObject(new String(
                callback.a(UUID.randomUUID(), new ExoMediaDrm.KeyRequest(0, null, request, 0)), StandardCharsets.UTF_8));
        assertEquals("temporary", licence.getString("type"));
        JSONArray keys = licence.getJSONArray("keys");
        assertEquals("oct", keys.getJSONObject(0).getString("kty"));
        assertEquals("requested-kid", keys.getJSONObject(0).getString("kid"));   // no own key id: the requested one
        assertEquals("ABEiM0RVZneImaq7zN3u_w", keys.getJSONObject(0).getString("k"));   // base64url, no padding
        // The two bytes of 0a0b make 16 bits, which base64url writes as three characters without
        // padding.
        assertEquals("Cgs", keys.getJSONObject(1).getString("kid"));             // its own key id, encoded
        assertEquals("D_8", keys.getJSONObject(1).getString("k"));               // odd length padded: 0fff
    }
}
