// Stand-in for the player vendor's analytics SDK (not served): the state machine's states the code names (d = ad).
package com.bitmovin.analytics.stateMachines;

public class PlayerStates {
    public static final PlayerStates d = new PlayerStates("ad");
    public final String name;

    public PlayerStates(String name) { this.name = name; }
}
