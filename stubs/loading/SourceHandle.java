// Stand-in for Glide's ModelLoaderFactory under the invented name loading.SourceHandle (Glide is not served).
package loading;

public interface SourceHandle {
    State createFetcher(PreConversationRegularBinding factories);
}
