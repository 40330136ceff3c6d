// Stand-in for Play services' DynamiteModule.VersionPolicy under the invented name id.VersionPolicy: picks the local
// or the remote module.
package id;

import android.content.Context;

public interface VersionPolicy {
    modules.SelectionResult selectModule(Context context, String moduleId, VersionProvider versions);
}
