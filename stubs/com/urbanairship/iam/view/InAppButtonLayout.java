// Stand-in for the Airship SDK's in-app button layout: only the members the merged click class calls.
package com.urbanairship.iam.view;

import android.view.View;

import buttoninfo.ButtonSpec;

public class InAppButtonLayout {
    public static int g0;

    public ButtonClickListener f0;

    public interface ButtonClickListener {
        void b(View view, ButtonSpec button);
    }
}
