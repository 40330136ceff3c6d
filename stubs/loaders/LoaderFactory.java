// Stand-in for Glide's ModelLoaderFactory under the invented name the code calls (Glide is not served).
package loaders;

public interface LoaderFactory {
    Loader createLoader(PreConversationRegularBinding multiFactory);
}
