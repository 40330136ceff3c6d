// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.scheduler;

import android.content.Context;

/** Watches requirements; a = the context, c = the requirements. */
public class RequirementsWatcher {
    public final Context a;
    public final Listener b;
    public final Requirements c, requirements;
    public RequirementsWatcher(Context context, Listener listener, Requirements requirements) { this.a = context; this.b = listener; this.c = this.requirements = requirements; }
    public int start() { return c.getNotMetRequirements(a); }
    public void stop() {}
    public Requirements getRequirements() { return c; }
    public interface Listener { void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements); }
}
