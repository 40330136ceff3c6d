// Stand-in for Glide's MultiModelLoaderFactory under the invented name the code calls (Glide is not served): builds a
// loader for a model and data class, remembering the pair.
package loaders;

public class PreConversationRegularBinding {
    public Loader build(Class<?> model, Class<?> data) {
        return new BuiltLoader(model, data);
    }

    public static final class BuiltLoader implements Loader {
        public final Class<?> model;
        public final Class<?> data;

        BuiltLoader(Class<?> model, Class<?> data) {
            this.model = model;
            this.data = data;
        }
    }
}
