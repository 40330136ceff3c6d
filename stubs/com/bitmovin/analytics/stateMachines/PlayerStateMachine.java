// Stand-in for the player vendor's analytics SDK (PlayerStateMachine): only the members the code reads; j is the time the current
// state began, i the current state, b() the impression's start time.
package com.bitmovin.analytics.stateMachines;

public class PlayerStateMachine {
    public long j;
    public Object i;
    public long impressionStart = System.currentTimeMillis();

    /** Enters a state at a video time. */
    public void e(PlayerStates state, long videoTime) { j = videoTime; }

    public long b() {
        return impressionStart;
    }
}
