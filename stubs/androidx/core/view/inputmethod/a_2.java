// Stand-in for an outside display receiver under the invented name the code calls: j takes the display.
package androidx.core.view.inputmethod;

import android.view.Display;

public final class a_2 {
    public Display display;

    public void j(Display display) {
        this.display = display;
    }
}
