package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Bundle;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchingCallbackTest {
    @Test
    public void contactChannelsParsedFromA2xxBodyOnly() {
        SwitchingCallback parser = new SwitchingCallback(new app.flow.t0_2(), 28);
        String body = "{\"channels\":[{\"type\":\"email\",\"channel_id\":\"e1\",\"email_address\":\"a@b.c\",\"commercial_opted_in\":5},"
                + "{\"type\":\"sms\",\"channel_id\":\"s1\",\"msisdn\":\"123\",\"sender\":\"99\",\"opt_in\":true},{\"type\":\"fax\"}]}";
        List<?> channels = (List<?>) parser.f(200, body, new LinkedHashMap<>());
        assertEquals(2, channels.size());
        app.flow.g0_2 email = ((hm.i0_2) channels.get(0)).a;
        assertEquals("a@b.c", email.b);
        assertEquals(Long.valueOf(5), email.e);
        assertNull(email.c);
        hm.k0_2 sms = ((app.flow.m0_2) channels.get(1)).a;
        assertEquals("123", sms.b);
        assertEquals(true, sms.d);
        assertNull(parser.f(404, body, new LinkedHashMap<>()));
        try {
            parser.f(200, "{\"channels\":[{\"type\":\"sms\",\"channel_id\":\"s1\"}]}", new LinkedHashMap<>());
            fail("a missing required field fails the list");
        } catch (com.urbanairship.json.JsonException expected) {
            assertEquals("Missing required field: 'msisdn'", expected.getMessage());
        }
    }

    @Test
    public void messagingResponseKeysCheckedInOrder() throws Exception {
        SwitchingCallback callback = new SwitchingCallback(new f.f_2(), 13);
        Bundle response = new Bundle();
        response.putString("registration_id", "token-1");
        response.putString("error", "RST");
        assertEquals("token-1", callback.o(new he.r_2(response)));
        response.remove("registration_id");
        assertIOException(callback, response, "INSTANCE_ID_RESET");
        assertIOException(callback, null, "SERVICE_NOT_AVAILABLE");
        assertIOException(callback, new Bundle(), "SERVICE_NOT_AVAILABLE");
    }

    private static void assertIOException(SwitchingCallback callback, Bundle response, String message) throws Exception {
        try {
            callback.o(new he.r_2(response));
            fail("expected " + message);
        } catch (IOException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    @Test
    public void appCheckRefreshCappedBeforeTokenEnd() throws Exception {
        lg.c appCheck = new lg.c();
        SwitchingCallback onToken = new SwitchingCallback(appCheck, 0);
        lg.a_2 shortToken = new lg.a_2("t", 0L, 400000L);
        onToken.a(shortToken);
        assertSame(shortToken, appCheck.j);
        assertEquals(340000L, appCheck.d.c_3);
        onToken.a(new lg.a_2("t", 0L, 3600000L));
        assertEquals(2100000L, appCheck.d.c_3);
    }
}
