// Stand-in for Glide's UriLoader under the invented name the code calls (Glide is not served): uris through its factory.
package loaders;

public class UriFetcherLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriFetcherLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
