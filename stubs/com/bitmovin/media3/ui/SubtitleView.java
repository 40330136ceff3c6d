// Stand-in for the media engine's subtitle painter view (com.bitmovin.media3.ui.SubtitleView, a fork of
// androidx.media3's): keeps the cues it is given; draws nothing.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.view.View;

import com.bitmovin.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.List;

public class SubtitleView extends View {
    public List<Cue> cues = new ArrayList<>();

    public SubtitleView(Context context) {
        super(context);
    }

    public void setCues(List<Cue> cues) {
        this.cues = cues == null ? new ArrayList<>() : cues;
        invalidate();
    }
}
