/*
 * Wraps an IBinder with the sign-in service interface descriptor string for the base class.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vc_2;

public final class SignInServiceClient extends vc_2 {
    public SignInServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }
}
