/*
 * A process-wide store of the signed-in Google account and its sign-in options, read from one
 * preferences file. loadAccount and loadOptions each find the default account id first, then read
 * the entry keyed by a prefix and that id, and cache the answer in the public fields.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.locks.ReentrantLock;

/** The signed-in Google account and its sign-in options, kept in the sign-in shared preferences. */
public final class CredentialStorage {
    private static CredentialStorage instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public String account;
    public String options;

    private CredentialStorage(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized CredentialStorage getInstance(Context context) {
        // The instance keeps the application context, so it is not tied to whichever caller asks
        // first.
        if (instance == null) instance = new CredentialStorage(context.getApplicationContext());
        return instance;
    }

    private String load(String prefix) {
        lock.lock();
        try {
            String id = preferences.getString("defaultGoogleSignInAccount", null);
            // With default id "abc" and prefix googleSignInAccount, the key read is
            // "googleSignInAccount:abc"; with no default id the answer is null and no second read
            // happens.
            return id == null ? null : preferences.getString(prefix + ":" + id, null);
        } finally {
            lock.unlock();
        }
    }

    public void loadAccount() {
        account = load("googleSignInAccount");
    }

    public void loadOptions() {
        options = load("googleSignInOptions");
    }
}
