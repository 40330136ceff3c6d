// Stand-in for Fresco's animated drawable backend provider under the invented name helpers.AnimatedImageHelper: the
// animated factory it serves.
package helpers;

public final class AnimatedImageHelper {
    public final Object factory;

    public AnimatedImageHelper(Object factory) {
        this.factory = factory;
    }
}
