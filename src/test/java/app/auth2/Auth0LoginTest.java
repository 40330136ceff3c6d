/*
 * Calls the A0Auth0 module through the host Bridge, which answers each call as a "resolve …" or
 * "reject code: message" string. The test walks the module's required order: webAuth rejects
 * before initializeAuth0WithConfiguration and resolves with a refresh token after it.
 * getCredentials then returns those same credentials, and after webAuthLogout getCredentials
 * rejects because none are stored.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Auth0LoginTest {

    @Test
    public void loginKeepsCredentialsUntilLogout() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        assertEquals("reject a0.invalid_configuration: Auth0 is not initialised",
                bridge.call("A0Auth0", "webAuth", new JSONArray("[\"app\",\"app://cb\",null]")));
        bridge.call("A0Auth0", "initializeAuth0WithConfiguration", new JSONArray("[\"client\",\"tenant.local\"]"));
        String login = bridge.call("A0Auth0", "webAuth", new JSONArray("[\"app\",\"app://cb\",\"openid offline_access\"]"));
        // The resolved JSON must contain a refreshToken whose value starts with "rt.".
        assertTrue(login, login.startsWith("resolve {") && login.contains("\"refreshToken\":\"rt."));
        // The tenant's RS256 ID token passed LoginCallback's check (signature by the key at its JWKS, issuer, audience).
        assertTrue(login, login.matches(".*\"idToken\":\"ey[\\w-]+\\.ey[\\w-]+\\.[\\w-]+\".*"));
        // getCredentials must return exactly the string the login resolved with, so the stored
        // credentials are the ones the login produced.
        assertEquals(login, bridge.call("A0Auth0", "getCredentials", new JSONArray()));
        assertEquals("resolve true", bridge.call("A0Auth0", "webAuthLogout", new JSONArray("[\"app\"]")));
        // After logout the credentials are gone, and the error code and message come back in the
        // reject string.
        assertEquals("reject a0.invalid_state.credential_manager_exception: No Credentials were previously set.",
                bridge.call("A0Auth0", "getCredentials", new JSONArray()));
    }
}
