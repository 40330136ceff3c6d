// Stand-in for Fresco's animated drawable factory under the invented name animated.AnimatedDrawableFactory (Fresco is
// not served): what it is built from (helper, executors, clock, bitmap factory, cache, two options); no drawables here.
package animated;

public final class AnimatedDrawableFactory {
    public final Object[] parts;

    public AnimatedDrawableFactory(Object helper, executors.MainThreadExecutor uiExecutor, executors.TaskExecutor taskExecutor,
            com.facebook.common.time.RealtimeSinceBootClock clock, Object bitmapFactory, Object cache,
            OptionSupplier first, OptionSupplier second) {
        this.parts = new Object[] {helper, uiExecutor, taskExecutor, clock, bitmapFactory, cache, first, second};
    }
}
