/*
 * Colours a mention inside editable text and carries the ReplaceableSpanModel that
 * MentionTextWatcher inspects to decide whether the span is a user mention.
 */
package app.mention;

import android.text.style.ForegroundColorSpan;

public final class MentionSpan extends ForegroundColorSpan {
    
    public final ReplaceableSpanModel model;

    public MentionSpan(
            ReplaceableSpanModel model,
            final int color
    ) {
        super(color);
        this.model = model;
    }
    
}
