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
    /** An interstitial overlay's webview, orientation, URL, parameters, label, title, location, open callback and extras. */
    public Object webView;
    public int orientation;
    public String url;
    public ub.f_2 parameters;
    public String label;
    public String title;
    public String location;
    public Object openCallback;
    public Object extras;

    public AdOverlayInfoParcel() {
    }

    public AdOverlayInfoParcel(com.google.android.gms.internal.ads.ma0 overlayListener, com.google.android.gms.internal.ads.qx webView,
                               int orientation, zb.a_2 clickListener, String url, ub.f_2 parameters, String label, String title,
                               String location, com.google.android.gms.internal.ads.f50 openCallback, com.google.android.gms.internal.ads.gk0 extras) {
        this.y = overlayListener;
        this.webView = webView;
        this.orientation = orientation;
        this.X = clickListener;
        this.url = url;
        this.parameters = parameters;
        this.label = label;
        this.title = title;
        this.location = location;
        this.openCallback = openCallback;
        this.extras = extras;
    }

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
