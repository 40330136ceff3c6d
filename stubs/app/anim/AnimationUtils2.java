// Stand-in (outside helper under the invented name app.anim.AnimationUtils2): its one caller, the cache weigher branch of app.core.ConfiguredHandler, only hands it the value; it does nothing.
package app.anim;

public final class AnimationUtils2 {
    private AnimationUtils2() {}

    public static void prepare(Object obj) {
    }
}
