// Stand-in for okio's JVM helper under the name the code calls (xg.SerializerFactory, an invented name): tells
// Android's harmless "getsockname failed" assertion, thrown when a closed socket is closed again.
package xg;

public final class SerializerFactory {
    private SerializerFactory() {
    }

    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() == null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
