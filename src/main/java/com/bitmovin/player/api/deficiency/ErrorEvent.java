package com.bitmovin.player.api.deficiency;

/** An error reported by the player, a source or the offline manager: its code, message and optional data. */
public interface ErrorEvent {
    ErrorCode getCode();

    String getMessage();

    Object getData();
}
