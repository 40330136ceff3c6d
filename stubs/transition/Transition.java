// Stand-in for Glide's Transition under the invented name the code calls (Glide is not served): a type only.
package transition;

public interface Transition {
}
