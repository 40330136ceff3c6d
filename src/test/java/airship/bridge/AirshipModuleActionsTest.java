/*
 * Drives the RNAirship module by method name through a Bridge. Each call passes its arguments as
 * JSON-array text and checks the returned text, which begins with resolve or reject followed by
 * the value or error. A new Bridge is made on the Robolectric application before each test.
 */
package airship.bridge;

import static org.junit.Assert.assertEquals;

import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AirshipModuleActionsTest {
    private Bridge bridge;

    /**
     * args is the whole argument list. A single list argument is therefore nested, as in
     * [["push"]].
     */
    private String call(String method, String args) throws Exception {
        return bridge.call("RNAirship", method, new JSONArray(args));
    }

    @Before
    public void setUp() {
        bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void tagEditsApplyInOrderSoTheLastOperationOnATagWins() throws Exception {
        call("channel_addTag", "[\"a\"]");
        // Operations apply in list order. b is added twice but stored once. a is removed, then
        // added back, so the final add decides and a stays.
        call("channel_editTags", "[[{\"action\":\"add\",\"tags\":[\"b\",\"b\"]},{\"action\":\"remove\",\"tags\":[\"a\"]},{\"action\":\"add\",\"tags\":[\"a\"]}]]");
        assertEquals("resolve [\"a\",\"b\"]", call("channel_getTags", "[]"));
        // Removing the single tag a afterwards leaves only b.
        call("channel_removeTag", "[\"a\"]");
        assertEquals("resolve [\"b\"]", call("channel_getTags", "[]"));
    }

    @Test
    public void theDeviceTagGroupIsKeptFromChannelEdits() throws Exception {
        call("channel_editTagGroups", "[[{\"action\":\"add\",\"group\":\"device\",\"tags\":[\"x\"]},{\"action\":\"add\",\"group\":\"topics\",\"tags\":[\"y\"]}]]");
        // Only the topics edit reaches the provider's tag groups; the edit to the device group is
        // dropped.
        assertEquals("{topics=[y]}", proxy.AirshipProxy.shared(bridge.context).channel.provider().tagGroups.toString());
    }

    @Test
    public void aBlankNamedUserResetsTheContact() throws Exception {
        call("contact_identify", "[\"reader\"]");
        assertEquals("resolve reader", call("contact_getNamedUserId", "[]"));
        // A name of only whitespace counts as blank and clears the named user, so the getter then
        // resolves null.
        call("contact_identify", "[\" \"]");
        assertEquals("resolve null", call("contact_getNamedUserId", "[]"));
    }

    @Test
    public void enableMergesFeaturesAndSetReplacesThem() throws Exception {
        call("privacyManager_setEnabledFeatures", "[[\"push\"]]");
        call("privacyManager_enableFeatures", "[[\"analytics\"]]");
        // Set replaces the features with push, and enable appends analytics after it, so the order
        // is push then analytics.
        assertEquals("resolve [\"push\",\"analytics\"]", call("privacyManager_getEnabledFeatures", "[]"));
        // contacts was never enabled, so the check resolves false.
        assertEquals("resolve false", call("privacyManager_isFeaturesEnabled", "[[\"contacts\"]]"));
    }

    @Test
    public void unknownMessagesAndFeaturesAreRejected() throws Exception {
        // An unknown message id and an unknown feature name both reject with the AIRSHIP_ERROR
        // code, each with its own message.
        assertEquals("reject AIRSHIP_ERROR: Required value was null.", call("messageCenter_markMessageRead", "[\"none\"]"));
        assertEquals("reject AIRSHIP_ERROR: Invalid feature: nope", call("privacyManager_disableFeatures", "[[\"nope\"]]"));
    }

    @Test
    public void aDeliveredPushIsAnActiveNotificationAndAnInboxMessage() throws Exception {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("com.urbanairship.push.ALERT", "Breaking");
        push.putString("_uamid", "m1");
        // The bundle carries an alert and a message id. Delivering it with notification id 4 makes
        // it both an active notification and an inbox message.
        proxy.AirshipProxy.shared(bridge.context).push.pushManagerProvider().deliver(push, 4);
        assertEquals("resolve [{\"alert\":\"Breaking\",\"notificationId\":\"4\"}]", call("push_getActiveNotifications", "[]"));
        assertEquals("resolve 1", call("messageCenter_getMessageCount", "[]"));
        call("messageCenter_markMessageRead", "[\"m1\"]");
        // Read state is checked by searching the returned JSON text rather than by an exact match.
        assertEquals(true, call("messageCenter_getMessages", "[]").contains("\"isRead\":true"));
        // Deleting the only message leaves an empty list.
        call("messageCenter_deleteMessage", "[\"m1\"]");
        assertEquals("resolve []", call("messageCenter_getMessages", "[]"));
    }
}
