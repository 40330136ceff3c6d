// Stand-in for an outside display receiver under the invented name the code calls: j takes the display. The same name is
// also the app's merged class whose kind 20 (ImaAdsController's) is the IMA request's content progress provider: the
// content's time and duration in ms, for the IMA stand-in to reach a VMAP's mid-rolls.
package androidx.core.view.inputmethod;

import android.view.Display;
import com.bitmovin.player.core.ima.ImaAdsController;
import progress.AdTimeRange;

public final class a_2 implements progress.ContentProgressSource {
    public Display display;
    private final ImaAdsController owner;

    public a_2(Object owner, int kind) {
        this.owner = (ImaAdsController) owner;
    }

    public void j(Display display) {
        this.display = display;
    }

    @Override
    public AdTimeRange getContentProgress() {
        double time = ((Number) owner.player.getPlaybackState().playbackTime.getValue()).doubleValue();
        return new AdTimeRange((long) (time * 1000), (long) (owner.adItemFactory.getDuration() * 1000));
    }
}
