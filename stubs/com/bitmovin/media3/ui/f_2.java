// Stand-in for the player's fork of androidx.media3's UI (not served): a settings row's view holder of the control view
// under the fork's name; only the control view it belongs to (d), read by the merged click class.
package com.bitmovin.media3.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends RecyclerView.ViewHolder {
    public final PlayerControlView d;

    public f_2(View itemView, PlayerControlView d) {
        super(itemView);
        this.d = d;
    }
}
