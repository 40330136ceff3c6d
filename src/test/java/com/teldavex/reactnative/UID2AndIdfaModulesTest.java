/*
 * Calls the bridge's UID2Manager and IDFAManager modules by name with JSON argument arrays and
 * checks the result strings, which begin with "resolve" or "reject" followed by the value or
 * message. A new Bridge over the Robolectric application is made before each test. In the UID2
 * test, generateIdentity must run before getAdvertisingToken on the same bridge, because the token
 * read second comes from the identity made first.
 */
package com.teldavex.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UID2AndIdfaModulesTest {
    /**
     * Used as the first generateIdentity argument in both UID2 tests. The invalid-input case swaps
     * it for "x" to fail validation.
     */
    private static final String HASH = "tMmiiTI7IaAcPpQPFQ65uMVCWH8av9jw4cwf/F5HVRQ=";
    private Bridge bridge;

    @Before
    public void setUp() {
        bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void generateIdentityEstablishesTheTokenThatGetAdvertisingTokenResolves() throws Exception {
        assertEquals("resolve Successfully generated identity",
                bridge.call("UID2Manager", "generateIdentity", new JSONArray().put(HASH).put("sub").put("UID2-X-L-a2V5")));
        // Takes no arguments and reads back the identity the previous call stored. Only the
        // token's prefix is checked.
        String token = bridge.call("UID2Manager", "getAdvertisingToken", new JSONArray());
        assertTrue(token, token.startsWith("resolve A4"));
    }

    @Test
    public void generateIdentityRejectsAnInvalidHashAndAFailedGeneration() throws Exception {
        // The two failures are told apart by message prefix. A malformed first argument is
        // rejected by input validation. A valid hash with an empty second argument passes
        // validation and fails later, during generation.
        assertTrue(bridge.call("UID2Manager", "generateIdentity", new JSONArray().put("x").put("sub").put("UID2-X-L-a2V5"))
                .startsWith("reject Failure Generating: com.uid2.InputValidationException"));
        assertTrue(bridge.call("UID2Manager", "generateIdentity", new JSONArray().put(HASH).put("").put("UID2-X-L-a2V5"))
                .startsWith("reject Failure generating identity: Error("));
    }

    @Test
    public void idfaLookupsResolveTheAdvertisingIdAndTrackingStatus() throws Exception {
        String info = bridge.call("IDFAManager", "getAdTrackingInfo", new JSONArray());
        // The text after "resolve " is parsed as the only element of a JSON array. That element's
        // string form is then parsed again as the object.
        JSONObject json = new JSONObject(new JSONArray("[" + info.substring("resolve ".length()) + "]").getString(0));
        assertEquals(false, json.getBoolean("latStatus"));
        // getId has to match the id inside getAdTrackingInfo, so both calls read the same
        // advertising id.
        assertEquals("resolve " + json.getString("id"), bridge.call("IDFAManager", "getId", new JSONArray()));
        assertEquals("resolve true", bridge.call("IDFAManager", "getStatus", new JSONArray()));
        assertEquals("resolve false", bridge.call("IDFAManager", "canAsk", new JSONArray()));
        assertEquals("resolve null", bridge.call("IDFAManager", "requestPermission", new JSONArray()));
    }
}
