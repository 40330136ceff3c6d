// Stand-in for React Native's ReactShadowNodeImpl under the invented name the code calls (react-android is not served): tag
// (x), class name (y), context (Y), parent (e0), children (d0), native parent (i0) and children (j0), layout parent (f0),
// screen position and size (k0, l0, m0, n0); n = native kind (1 parent, 2 leaf, 3 none).
package com.facebook.react.uimanager;

import java.util.ArrayList;

public class f0_2 implements e0_2 {
    public int x;
    public String y;
    public ThemedReactContext Y;
    public f0_2 e0;
    public ArrayList<f0_2> d0;
    public f0_2 i0;
    public ArrayList<f0_2> j0;
    public f0_2 f0;
    public int k0, l0, m0, n0;
    public int nativeKind = 1;
    public boolean layoutOnly;
    public boolean virtual;
    public float layoutX, layoutY;
    public int rootTag;

    public int n() {
        return nativeKind;
    }

    public int k() {
        return d0 == null ? 0 : d0.size();
    }

    public f0_2 j(int i) {
        return d0.get(i);
    }

    /** The native offset of a child: the native children of the children before it. */
    public int o(f0_2 child) {
        int offset = 0;
        for (int i = 0; i < k(); i++) {
            f0_2 c = j(i);
            if (c == child) break;
            offset += c.n() == 3 ? c.k() : 1;
        }
        return offset;
    }

    public boolean f() {
        return virtual;
    }

    public float l() {
        return layoutX;
    }

    public float m() {
        return layoutY;
    }

    public void D(boolean layoutOnly) {
        this.layoutOnly = layoutOnly;
        if (!layoutOnly) nativeKind = 1;
    }

    public f0_2 x(int index) {
        f0_2 removed = d0.remove(index);
        removed.e0 = null;
        return removed;
    }

    public void c(e0_2 child, int index) {
        if (d0 == null) d0 = new ArrayList<>(4);
        d0.add(index, (f0_2) child);
        ((f0_2) child).e0 = this;
    }

    public int q() {
        return rootTag;
    }
}
