// Stand-in for the merged runnable the code calls as androidx.browser.trusted.c (androidx.browser is not served): kind
// 18 runs an Auth0 request and hands its result, or its Auth0 error, to the callback.
package androidx.browser.trusted;

import app.auth.callback.AuthCallback;
import com.auth0.android.Auth0Exception;
import com.auth0.android.request.internal.BaseRequest;

public final class c implements Runnable {
    private final int kind;
    private final Object target;
    private final Object callback;

    public c(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        AuthCallback result = (AuthCallback) callback;
        try {
            result.onSuccess(((BaseRequest) target).execute());
        } catch (Auth0Exception error) {
            result.onFailure(error);
        }
    }
}
