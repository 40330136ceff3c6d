/*
 * Keeps one process-wide wrapper around CredentialStorage. Building it loads the stored account
 * and options straight away, and clearStorage later wipes the backing preferences while holding
 * the storage's own lock.
 */
package signin;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInCredentialStore {
    public static SignInCredentialStore instance;
    public final CredentialStorage storage;

    public SignInCredentialStore(Context context) {
        CredentialStorage credentialStorage = CredentialStorage.getInstance(context);
        this.storage = credentialStorage;
        credentialStorage.loadAccount();
        credentialStorage.loadOptions();
    }

    /**
     * Stores the application context rather than the one passed in, so the singleton does not hold
     * an Activity. The first caller creates the instance and later callers get it back whatever
     * context they pass. The inner block locks the same class monitor again, which Java allows.
     */
    public static synchronized SignInCredentialStore getInstance(Context context) {
        SignInCredentialStore signInCredentialStore;
        synchronized (SignInCredentialStore.class) {
            context = context.getApplicationContext();
            SignInCredentialStore signInCredentialStore2 = instance;
            if (signInCredentialStore2 == null) {
                signInCredentialStore = new SignInCredentialStore(context);
                instance = signInCredentialStore;
            } else {
                signInCredentialStore = signInCredentialStore2;
            }
        }
        return signInCredentialStore;
    }

    /**
     * Takes the storage's ReentrantLock as well as this object's monitor, so a clear does not
     * interleave with other code that holds that lock. The finally block releases the lock even if
     * the edit throws.
     */
    public final synchronized void clearStorage() {
        CredentialStorage credentialStorage = this.storage;
        ReentrantLock reentrantLock = credentialStorage.lock;
        reentrantLock.lock();
        try {
            // apply() clears the values in memory at once and writes them to disk without waiting.
            credentialStorage.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }
}
