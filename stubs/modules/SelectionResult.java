// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult under the invented name
// modules.SelectionResult: the two versions and the choice (-1 local, 1 remote, 0 none).
package modules;

public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int unused) {
    }
}
