// Stand-in for the UID2 SDK's manager interface (the UID2 service can't be had here).
package pk;

import com.uid2.InputValidationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qk.IdentityInput;
import qk.IdentityState;
import qk.UserIdentity;

public interface TrackState {
    void generateIdentity(IdentityInput input, String subscriptionId, String publicKey,
            Function1<PostButtonThemeAction, Unit> onResult) throws InputValidationException;

    UserIdentity getIdentity();

    IdentityState getIdentityState();
}
