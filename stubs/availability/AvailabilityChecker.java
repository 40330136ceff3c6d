// Stand-in for Play services' availability check under the invented name the code calls (not served): Play services is
// missing here (1 = SERVICE_MISSING).
package availability;

public class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public int check(int minVersion, android.content.Context context) {
        return 1;
    }

    /** The intent that resolves an error: the store page for a missing or old Play services, its settings when disabled. */
    public android.content.Intent getErrorIntent(android.content.Context context, String tag, int errorCode) {
        switch (errorCode) {
            case 1:
            case 2:
                return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.google.android.gms"));
            case 3:
                return new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.fromParts("package", "com.google.android.gms", null));
            default:
                return null;
        }
    }

    /** Shows the error's dialog; its button starts the resolving intent. */
    public boolean showErrorDialog(android.app.Activity activity, runnable.tasks.LifecycleHost host, int errorCode, Object cancelListener) {
        android.content.Intent intent = getErrorIntent(activity, null, errorCode);
        if (intent == null) return false;
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setMessage(common.ErrorMessages.getErrorMessage(errorCode, activity))
                .setPositiveButton(android.R.string.ok, (d, which) -> host.startActivityForResult(intent, 2))
                .create();
        showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    public static void showDialog(android.app.Activity activity, android.app.Dialog dialog, String tag, Object cancelListener) {
        if (cancelListener instanceof android.content.DialogInterface.OnCancelListener) {
            dialog.setOnCancelListener((android.content.DialogInterface.OnCancelListener) cancelListener);
        }
        dialog.show();
    }
}
