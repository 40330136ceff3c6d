// Stand-in (type only) for the Airship SDK's cached in-app assets under the invented name the code calls (Airship is not served).
package assetcache;

public final class AssetBundle {
}
