/*
 * Drives the ReactClassicUnit view manager through the bridge the way JS would: create a unit
 * under a view tag, set its props, send it commands, then read the direct events recorded in
 * bridge.events. A unit gets a listener only when its publisherParams name a classicPageId that
 * was created earlier through ClassicPages. The result of fetchContent then depends on which props
 * have been set.
 */
package com.velronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactClassicUnitViewManagerTest {

    @Test
    public void aUnitJoinedToAPageFetchesAndSendsItsDirectEvents() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        // The page id "home" is what the unit's publisherParams name later. Creating the page
        // first is what lets the unit find it.
        bridge.call("ClassicPages", "createPage", new JSONArray("[\"home\",\"https://n.example/\",\"home\",null]"));
        bridge.call("ReactClassicUnit", "create", new JSONArray("[3]"));
        bridge.call("ReactClassicUnit", "prop", new JSONArray().put(3).put("publisherParams")
                .put(new JSONObject("{\"classicPageId\":\"home\",\"mode\":\"m\",\"placement\":\"Feed\",\"placementType\":1}")));
        bridge.call("ReactClassicUnit", "command", new JSONArray("[3,\"fetchContent\"]"));
        // With no publisherName set, the fetch fails and sends the failure as a direct event on
        // tag 3.
        assertEquals("[receiveEvent [3, onAdReceiveFail, {\"error\":\"missing publisherName\"}]]", bridge.events.toString());
        // Cleared so that the next assertion sees only the second fetch's events.
        bridge.events.clear();
        bridge.call("ReactClassicUnit", "prop", new JSONArray("[3,\"publisherName\",\"pub\"]"));
        bridge.call("ReactClassicUnit", "command", new JSONArray("[3,\"fetchContent\"]"));
        // Once publisherName is set, success comes first, followed by a resize to height 900.
        assertEquals("[receiveEvent [3, onAdReceiveSuccess, {}], receiveEvent [3, onResize, {\"height\":900}]]", bridge.events.toString());
    }

    @Test
    public void aUnitWithAnUnknownPageGetsNoListener() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        bridge.call("ReactClassicUnit", "create", new JSONArray("[4]"));
        bridge.call("ReactClassicUnit", "prop", new JSONArray().put(4).put("publisherParams").put(new JSONObject("{\"classicPageId\":\"none\"}")));
        bridge.call("ReactClassicUnit", "command", new JSONArray("[4,\"fetchContent\"]"));
        // No page "none" exists, so the unit sends nothing, not even a failure event.
        assertTrue(bridge.events.isEmpty());
    }
}
