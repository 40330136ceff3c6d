// Stand-in (type only) for Glide's MultiModelLoaderFactory under the invented name the code calls (Glide is not served).
package loader;

public final class PreConversationRegularBinding {
}
