// Stand-in for Glide's DrawableCrossFadeFactory.Builder under the name the code calls (fadeconfig.CrossFadeSettings, an
// invented name): the fade's duration and whether it cross-fades (off unless the flags ask for it, as Glide's default).
package fadeconfig;

public final class CrossFadeSettings {
    public final int durationMillis;
    public final boolean crossFadeEnabled;

    public CrossFadeSettings(int durationMillis, int crossFadeFlags, int unused) {
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = crossFadeFlags != 0;
    }
}
