package com.bitmovin.player.api.deficiency;

/** A warning reported by the player, a source or the offline manager: its code and message. */
public interface WarningEvent {
    WarningCode getCode();

    String getMessage();
}
