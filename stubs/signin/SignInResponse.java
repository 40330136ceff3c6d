// Stand-in for Play services' sign-in response (not served) under the invented name the code calls.
package signin;

public class SignInResponse {
    public final gmscommon.ConnectionResult connectionResult;
    public final common.ResolveAccountResponse resolveAccountResponse;

    public SignInResponse(gmscommon.ConnectionResult connectionResult, common.ResolveAccountResponse resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }
}
