// Stand-in for an outside helper under the invented name anim.AnimationUtils2: consume takes a value and does nothing
// with it (the code reads a metric before a branch R8 left without a body).
package anim;

public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static void consume(Object value) {
    }
}
