/*
 * A clickable text span that hands its Content to a callback when tapped and keeps the default
 * link styling except for the underline.
 */
package app.comments.text;

import runtime.Intrinsics;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import landaZo.core.domain.model.Content;

import callbacks.OnItemActionListener;

public final class ContentLinkSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final Content content;

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.onLinkClick.invoke(this.content);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass sets the link colour and the underline first, so the underline can only
        // be cleared after this call.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public ContentLinkSpan(kotlin.jvm.functions.Function1 handler, Content content) {
        this.onLinkClick = handler;
        this.content = content;
    }
}
