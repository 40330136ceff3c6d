// Stand-in for Play services measurement internals: the upload preferences (first-run time) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class UploadPreferences extends UploadComponent {
    public final com.google.android.gms.internal.ads.ir1 firstRunTime;

    public UploadPreferences(UploadController controller) {
        super(controller);
        firstRunTime = new com.google.android.gms.internal.ads.ir1(() -> controller.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0), "first_open_time");
    }
}
