package app.di.factory;

/**
 * The setting that names the comments backend the SDK's REST client talks to. The host example and the
 * tests point it at the backend stand-in on this machine (127.0.0.1).
 */
public final class ApiBaseUrl {
    public static volatile String value = "https://mobile-gw.example/";

    private ApiBaseUrl() {
    }
}
