// Stand-in for Play services ads' AdOverlayInfoParcel (not served): the overlay's launch info (x), type (h0), the ad's
// click listener (X), the overlay listener (y), the ad webview's events (r0), the activity holder (Y), the overlay
// ad listener (f0) and the version info (j0). Nothing is written to a parcel here.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    public launch.AdLaunchInfo x;
    public int h0;
    public Object X;
    public OverlayListener y;
    public WebViewEvents r0;
    public ActivityHolder Y;
    public Object f0;
    public VersionInfo j0 = new VersionInfo();

    public interface OverlayListener {
        void onOverlayLaunch();
    }

    public interface WebViewEvents {
        void D();
    }

    public interface ActivityHolder {
        android.app.Activity f();
    }

    public static class VersionInfo {
        public boolean Y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
