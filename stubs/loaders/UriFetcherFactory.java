// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the invented name the code calls (Glide is not served).
package loaders;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(android.net.Uri uri);
}
