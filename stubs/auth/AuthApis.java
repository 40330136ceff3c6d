// Stand-in for Play services' Auth (not served) under the name the app calls: the Google sign-in API.
package auth;

import com.google.android.gms.common.api.Api;

public final class AuthApis {
    public static final Api signInApi = new Api("Auth.GOOGLE_SIGN_IN_API", null, new Api.ClientKey());
}
