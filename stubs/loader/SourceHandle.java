// Stand-in for Glide's ModelLoaderFactory under the invented name the code calls (Glide is not served): builds a loader.
package loader;

public interface SourceHandle {
    State createLoader(PreConversationRegularBinding factories);
}
