package com.bitmovin.player.core.x;

import com.bitmovin.player.api.live.SourceLiveConfig;

public final class s0_2 implements q_2.a_2 {
    public final r0_2 a;
    public final q0_2 b;

    public s0_2(r0_2 playerComponent, q0_2 playlistComponent) {
        this.a = playerComponent;
        this.b = playlistComponent;
    }

    @Override
    public final p4.a_2 a(String sourceId, com.bitmovin.player.core.a0.a_2 eventEmitter, SourceLiveConfig config) {
        // null checks on the required arguments
        sourceId.getClass();
        eventEmitter.getClass();
        // config goes through without a null check, unlike the two arguments above.
        return new p4.a_2(this.a, this.b, sourceId, eventEmitter, config, 0);
    }
}
