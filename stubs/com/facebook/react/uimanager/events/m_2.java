// Stand-in for React Native's pointer event state under the invented name the code calls (not served): the pointers hit
// per pointer id (f) and the active pointer id (b).
package com.facebook.react.uimanager.events;

public class m_2 {
    public final java.util.Map<Integer, java.util.List<com.facebook.react.uimanager.o0_2>> f = new java.util.HashMap<>();
    public int b;
}
