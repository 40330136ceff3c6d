// Stand-in for Play services' DynamiteModule version lookups under the invented name id.ModuleVersions: no Play
// services here, so no module has a local or a remote version (0).
package id;

import android.content.Context;

public final class ModuleVersions {
    private ModuleVersions() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
