// Stand-in for the Google TV ads controls' side drawer fragment (not served); only the member the code reads.
package com.google.android.tv.ads.controls;

public class SideDrawerFragment extends androidx.fragment.app.Fragment {
    public static int e0;
}
