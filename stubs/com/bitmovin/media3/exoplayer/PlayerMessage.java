// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

/** A message to a target on the playback thread: e = setType, d = setPayload, c = send. */
public final class PlayerMessage {
    public interface Target { void handleMessage(int messageType, Object message) throws ExoPlaybackException; }
    public final Target target;
    public int type;
    public Object payload;
    public PlayerMessage(Target target) { this.target = target; }
    public PlayerMessage e(int type) { this.type = type; return this; }
    public PlayerMessage d(Object payload) { this.payload = payload; return this; }
    public PlayerMessage c() { try { if (target != null) target.handleMessage(type, payload); } catch (ExoPlaybackException e) { throw new IllegalStateException(e); } return this; }
}
