// Stand-in for Glide's DrawableCrossFadeFactory under the name the code calls (fade.CrossFadeFactory, an invented name):
// the fade's duration and cross-fade flag. Glide is not served; the Glide stand-in shows images at once.
package fade;

public final class CrossFadeFactory {
    public final int durationMillis;
    public final boolean crossFadeEnabled;

    public CrossFadeFactory(int durationMillis, boolean crossFadeEnabled) {
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = crossFadeEnabled;
    }
}
