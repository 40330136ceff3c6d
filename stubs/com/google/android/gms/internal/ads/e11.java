// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.e11 (an invented name,
// not Play services code): only the called members.
package com.google.android.gms.internal.ads;

public class e11 {
    /** Makes the links in a text view's text clickable (the conversation's login prompt). */
    public static void o(android.widget.TextView textView) {
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
