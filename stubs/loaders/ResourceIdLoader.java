// Stand-in for Glide's ResourceLoader under the invented name the code calls (Glide is not served): resource ids through a uri loader.
package loaders;

public class ResourceIdLoader implements Loader {
    public final android.content.res.Resources resources;
    public final Loader uriLoader;

    public ResourceIdLoader(android.content.res.Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
