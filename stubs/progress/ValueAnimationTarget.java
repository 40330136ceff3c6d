// Stand-in for the animated-value target the code calls as progress.ValueAnimationTarget (an outside UI library's
// progress indicator, under an invented name): told each new animated value.
package progress;

public interface ValueAnimationTarget {
    void onValueChanged(float value);
}
