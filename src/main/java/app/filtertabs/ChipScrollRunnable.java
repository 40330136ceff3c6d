/*
 * Runs one of two unrelated actions, picked by kind, and first and second hold different types in
 * each case. With kind 0 it smooth-scrolls a horizontal scroll view until a chip sits in the
 * middle of it. Any other kind casts first to a playlist bundle, sets its f0 to false and calls d
 * with second as a Uri.
 */
package app.filtertabs;

import ag.Intrinsics;

import android.net.Uri;
import android.widget.HorizontalScrollView;

import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.material.chip.Chip;

import landaZo.core.view.filtertabs.FilterTabsView;

public final class ChipScrollRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChipScrollRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Center the chip inside the scroll view
                Chip chip = (Chip) this.first;
                HorizontalScrollView scrollView = (HorizontalScrollView) this.second;
                int i = FilterTabsView.f0;
                Intrinsics.checkNotNullParameter(scrollView, "$scrollView");
                // The target x is the chip's left edge minus half the spare width. For example,
                // chip left 500, chip width 100 and view width 300 give 500 - 100 = 400, so the
                // chip shows at 100..200 of the 300 px window.
                scrollView.smoothScrollTo(chip.getLeft() - ((scrollView.getWidth() - chip.getWidth()) / 2), 0);
                break;
            default:
                // Every kind other than 0 lands here, so the caller must pass a bundle and a Uri
                // for these kinds.
                DefaultHlsPlaylistTracker.MediaPlaylistBundle bundle = (DefaultHlsPlaylistTracker.MediaPlaylistBundle) this.first;
                Uri uri = (Uri) this.second;
                bundle.f0 = false;
                bundle.d(uri);
                break;
        }
    }
}
