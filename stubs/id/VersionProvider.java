// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions under the invented name id.VersionProvider: a
// module's local and remote versions.
package id;

import android.content.Context;

public interface VersionProvider {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
