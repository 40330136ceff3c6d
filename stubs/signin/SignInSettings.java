// Stand-in for Play services' SignInOptions (not served): only the default options.
package signin;

public final class SignInSettings {
    public static final SignInSettings DEFAULT = new SignInSettings();
}
