// Stand-in for the Google TV ads controls' side drawer fragment (not served); only the members the code reads (its views: the image, its frame, the error view and its button).
package com.google.android.tv.ads.controls;

public class SideDrawerFragment extends androidx.fragment.app.Fragment {
    public static int e0;
    public android.widget.ImageView Y;
    public android.view.View X;
    public android.view.View c0;
    public android.view.View d0;
}
