// Stand-in for the fade helper the code calls as fade.FadeController (an outside UI library's, under an invented name):
// the drawable it fades and the fade's progress; only the members the code uses.
package fade;

import android.graphics.drawable.Drawable;

public class FadeController {
    public final Drawable overlay;
    public float fadeProgress;

    public FadeController(Drawable overlay) {
        this.overlay = overlay;
    }
}
