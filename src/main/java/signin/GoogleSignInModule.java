package signin;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/** JS module for Google sign-in: signOut wipes the stored account and signs out the connected APIs. */
public class GoogleSignInModule extends ReactContextBaseJavaModule {
    public GoogleSignInModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }

    @ReactMethod
    public void signOut(Promise promise) {
        GoogleSignInUtils.signOut(getReactApplicationContext());
        promise.resolve(null);
    }
}
