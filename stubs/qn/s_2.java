// Stand-in for the Airship SDK's preference center contact form (placeholder, address label, properties, resend, error messages) under the invented name the code calls (not served).
package qn;

public final class s_2 {
    public final String placeholder;
    public final String addressLabel;
    public final in.b_2 properties;
    public final z_2 resend;
    public final Object errorMessages;

    public s_2(String placeholder, String addressLabel, in.b_2 properties, z_2 resend, Object errorMessages) {
        this.placeholder = placeholder;
        this.addressLabel = addressLabel;
        this.properties = properties;
        this.resend = resend;
        this.errorMessages = errorMessages;
    }
}
