// Stand-in for the Airship SDK's preference center resend options under the invented name the code calls (not served).
package qn;

public final class z_2 {
    public final int interval;
    public final String message;
    public final Object button;
    public final Object onSuccess;

    public z_2(int interval, String message, Object button, Object onSuccess) {
        this.interval = interval;
        this.message = message;
        this.button = button;
        this.onSuccess = onSuccess;
    }
}
