// Stand-in for datatransport's cct PrivacyContext encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class PrivacyContextEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
}
