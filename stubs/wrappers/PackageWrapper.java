// Stand-in for Play services' package manager wrapper under the name the code calls (not served): isRestricted tells an instant app.
package wrappers;

import android.content.Context;

public class PackageWrapper {
    private final Context context;

    private PackageWrapper(Context context) {
        this.context = context;
    }

    public static PackageWrapper of(Context context) {
        return new PackageWrapper(context);
    }

    public boolean isRestricted() {
        return context.getPackageManager().isInstantApp();
    }
}
