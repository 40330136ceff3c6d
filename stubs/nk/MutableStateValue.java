// Stand-in for the UID2 SDK's manager (the UID2 service can't be had here): it checks the input, makes
// an identity with a fresh advertising token for a valid request, and keeps it with its state.
package nk;

import android.util.Base64;
import com.uid2.InputValidationException;
import java.security.SecureRandom;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pk.ConversationBinding;
import pk.IdentityFailure;
import pk.PostButtonThemeAction;
import pk.TrackState;
import qk.IdentityInput;
import qk.IdentityState;
import qk.UserIdentity;

/**
 * In this stub the identity is made locally from random bytes with a fixed 30-day lifetime and
 * kept only in memory, whereas the UID2 SDK's manager gets it from the UID2 service and stores it.
 */
public final class MutableStateValue implements TrackState {
    private static final long IDENTITY_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;
    private static final MutableStateValue INSTANCE = new MutableStateValue();
    private final SecureRandom random = new SecureRandom();
    private UserIdentity identity;

    public static TrackState getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void generateIdentity(IdentityInput input, String subscriptionId, String publicKey,
            Function1<PostButtonThemeAction, Unit> onResult) throws InputValidationException {
        if (decode(input.emailHash) == null || decode(input.emailHash).length != 32) {
            throw new InputValidationException("Invalid email hash");
        }
        if (subscriptionId == null || subscriptionId.isEmpty() || publicKey == null || decode(publicKey) == null) {
            onResult.invoke(new IdentityFailure("the client could not be verified"));
            return;
        }
        byte[] token = new byte[32];
        random.nextBytes(token);
        identity = new UserIdentity("A4" + Base64.encodeToString(token, Base64.NO_WRAP),
                System.currentTimeMillis() + IDENTITY_LIFETIME_MS);
        onResult.invoke(new ConversationBinding(identity));
    }

    @Override
    public synchronized UserIdentity getIdentity() {
        return identity;
    }

    @Override
    public synchronized IdentityState getIdentityState() {
        if (identity == null) return IdentityState.NO_IDENTITY;
        return System.currentTimeMillis() < identity.identityExpires ? IdentityState.ESTABLISHED : IdentityState.EXPIRED;
    }

    private static byte[] decode(String value) {
        try {
            return value == null ? null : Base64.decode(value.substring(value.lastIndexOf('-') + 1), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
