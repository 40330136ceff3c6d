/*
 * Does one of two jobs, depending on which interface is called. As a listener-set event, it passes
 * reason to a Player.Listener's X0 with a null first argument. As an accessibility command, it
 * sets reason as a SideSheetBehavior's state and returns true. The state field must be a
 * SimpleBasePlayer.State for the first job and a SideSheetBehavior for the second.
 */
package app.media.support;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class PlaybackStateEvent implements ListenerSet.Event, AccessibilityViewCommand {
    public final Object state;
    public final int reason;

    public PlaybackStateEvent(Object obj, int i) {
        this.state = obj;
        this.reason = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((SimpleBasePlayer.State) this.state).getClass();
        ((Player.Listener) obj).X0(null, this.reason);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.state).setState(this.reason);
        return true;
    }
}
