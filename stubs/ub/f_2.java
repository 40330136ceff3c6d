// Stand-in for the Play services ads interstitial overlay parameters under the invented name the code calls (Play services are not served).
package ub;

public class f_2 {
    public final boolean replaceable;
    public final boolean fullScreen;
    public final boolean navBarSticky;
    public final float requestLatency;
    public final boolean showCloseButton;
    public final boolean live;
    public final boolean last;

    public f_2(boolean replaceable, boolean fullScreen, boolean navBarSticky, float requestLatency, boolean showCloseButton, boolean live, boolean last) {
        this.replaceable = replaceable;
        this.fullScreen = fullScreen;
        this.navBarSticky = navBarSticky;
        this.requestLatency = requestLatency;
        this.showCloseButton = showCloseButton;
        this.live = live;
        this.last = last;
    }
}
