// Stand-in for the player vendor's analytics SDK (not served): its player adapter, with the members its event handlers
// (app/events2) use: m = a source is loading, b = the state machine, position = the video time, k = the error mapper,
// H = an error for the state machine, o = the player was destroyed. It collects and sends nothing.
package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.analytics.data.PlayerInfo;
import com.bitmovin.analytics.stateMachines.PlayerStateMachine;

public class BitmovinSdkAdapter {
    public static final PlayerInfo r = new PlayerInfo();
    public boolean m;
    public long position;
    public final PlayerStateMachine b = new PlayerStateMachine();
    public final ErrorMapper k = new ErrorMapper();
    public Object lastError;
    public boolean destroyed;

    public static void o(BitmovinSdkAdapter adapter) { adapter.destroyed = true; }

    public void H(Object errorData) { lastError = errorData; }

    /** Turns a player or source error into the SDK's error data (here: the event itself). */
    public static class ErrorMapper {
        public Object a(Object errorEvent) { return errorEvent; }
    }
}
