// Stand-in for React Native's dialog fragment manager helper under the invented name the code calls (not served): its
// fragment manager (a), the fragment kept for later (b), the module (c); a() drops the kept fragment.
package com.facebook.react.modules.dialog;

public class b_2 {
    public final androidx.fragment.app.FragmentManager a;
    public Object b;
    public final DialogModule c;

    public b_2(androidx.fragment.app.FragmentManager manager, DialogModule module) {
        this.a = manager;
        this.c = module;
    }

    public void a() {
        b = null;
    }
}
