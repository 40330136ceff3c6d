// Stand-in for React Native's pointer event under the invented name the code calls (not served): its name (b), pointer
// state (e) and view tag.
package com.facebook.react.uimanager.events;

public class n_2 {
    public final String b;
    public final m_2 e;
    public final int viewTag;

    public n_2(String name, m_2 state, int viewTag) {
        this.b = name;
        this.e = state;
        this.viewTag = viewTag;
    }

    public int getViewTag() {
        return viewTag;
    }
}
