// Stand-in for Fresco's PipelineDraweeControllerFactory under the invented name the app calls (Fresco is not served):
// what its init takes (resources, releaser, animated drawable factory, UI executor, memory cache, extra factories and
// options); the two numbers of its constructor are kept.
package setup;

public class InstallationBuilder {
    public final int first;
    public final int second;
    public android.content.res.Resources resources;
    public release.ControllerReleaser releaser;
    public animated.AnimatedDrawableFactory animatedDrawableFactory;
    public executors.MainThreadExecutor uiExecutor;
    public app.cache.ImageCache imageCache;
    public Object extraFactories;
    public Object extraOptions;

    public InstallationBuilder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
