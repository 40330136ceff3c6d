// Stand-in for React Native's EventDispatcher listener match under the invented name the code calls (not served): does
// the event go to this view tag.
package com.facebook.react.uimanager.events;

public interface d {
    boolean F(int targetTag, String topLevelType);
}
