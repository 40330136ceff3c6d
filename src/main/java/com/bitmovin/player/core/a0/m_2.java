/*
 * Helpers that post a PlayerEvent.Warning on an l emitter: b uses FeatureContextuallyUnsupported,
 * a uses IncorrectApiUsage. Both check the emitter; only a checks message with c1.u.
 */
package com.bitmovin.player.core.a0;

import ag.c1;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;

public abstract class m_2 {
  public static final void b(final l eventEmitter, final String message) {
    c1.u(eventEmitter, "<this>");
    eventEmitter.W(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message));
  }

  public static final void a(final l eventEmitter, final String message) {
    c1.u(eventEmitter, "<this>");
    c1.u(message, "message");
    eventEmitter.W(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, message));
  }
}
