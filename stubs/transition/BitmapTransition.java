// Stand-in (type only) for Glide's Transition under the invented name transition.BitmapTransition (Glide is not served).
package transition;

public interface BitmapTransition {
}
