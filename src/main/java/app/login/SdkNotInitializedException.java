package app.login;

/** The SDK was used before setup (no spot id or auth token): the login button click raises it. */
public final class SdkNotInitializedException extends Exception {
    public SdkNotInitializedException() {
        super("SDK is not initialized");
    }
}
