/*
 * Checks that the RNGoogleSignin signOut call, run through the host Bridge, empties the Google
 * sign-in preferences once SignInCredentialStore has read the stored account.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignOutTest {

    @Test
    public void signOutWipesTheStoredAccount() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        // The default entry holds the id 7, and the account JSON sits under the key that ends in
        // that id. commit() writes synchronously, so the store reads both values.
        prefs.edit().putString("defaultGoogleSignInAccount", "7").putString("googleSignInAccount:7", "{\"email\":\"r@example.org\"}").commit();
        assertEquals("{\"email\":\"r@example.org\"}", SignInCredentialStore.getInstance(app).storage.account);
        assertEquals("resolve null", new Bridge(app).call("RNGoogleSignin", "signOut", new JSONArray()));
        // Both entries are removed, leaving the preferences file empty.
        assertTrue(prefs.getAll().isEmpty());
    }
}
