// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

/** A message to a target on the playback thread: fields d = type, e = payload, g = sent; methods e = setType, d = setPayload, c = send. */
public final class PlayerMessage {
    public interface Target { void handleMessage(int messageType, Object message) throws ExoPlaybackException; }
    public final Target target;
    public int d;
    public Object e;
    public boolean g;
    public PlayerMessage(Target target) { this.target = target; }
    public PlayerMessage e(int type) { this.d = type; return this; }
    public PlayerMessage d(Object payload) { this.e = payload; return this; }
    public PlayerMessage c() { g = true; try { if (target != null) target.handleMessage(d, e); } catch (ExoPlaybackException ex) { throw new IllegalStateException(ex); } return this; }
}
