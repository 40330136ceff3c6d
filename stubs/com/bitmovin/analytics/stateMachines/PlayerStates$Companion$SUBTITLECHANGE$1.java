// Stand-in for the player vendor's analytics SDK (not served): the SUBTITLECHANGE state, holding the subtitle it changed to (b).
package com.bitmovin.analytics.stateMachines;

public class PlayerStates$Companion$SUBTITLECHANGE$1 extends PlayerStates {
    public Object b;

    public PlayerStates$Companion$SUBTITLECHANGE$1() {
        super("subtitlechange");
    }
}
