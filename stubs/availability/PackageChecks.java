// Stand-in for Play services' package checks (not served) under the invented name the code calls: whether an install
// session for Play services is running.
package availability;

import android.content.Context;
import android.content.pm.PackageInstaller;

public final class PackageChecks {
    private PackageChecks() {
    }

    public static boolean isUpdateInProgress(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) return true;
        }
        return false;
    }
}
