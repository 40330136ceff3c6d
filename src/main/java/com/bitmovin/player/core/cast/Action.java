/*
 * Immutable pair of a source configuration and the remote-control configuration that goes with it;
 * both fields are final and set once in the constructor, so neither can be changed afterwards.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;

public final class Action {
    public final SourceConfig sourceConfig;
    public final RemoteControlConfig remoteControlConfig;

    public Action(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        ag.c1.u(sourceConfig, "sourceConfig");
        ag.c1.u(remoteControlConfig, "remoteControlConfig");
        this.sourceConfig = sourceConfig;
        this.remoteControlConfig = remoteControlConfig;
    }
}
