// Stand-in for Glide's MultiModelLoaderFactory under the invented name loading.PreConversationRegularBinding (Glide is
// not served): build gives the loader of a model class to a data class (here a plain loader).
package loading;

public class PreConversationRegularBinding {
    public State build(Class<?> modelClass, Class<?> dataClass) {
        return new State();
    }
}
