/*
 * Clickable text span with two behaviours picked by the constructor used: the URLSpan form hands
 * the link to a listener and paints it as a link, the ResizableTextView form toggles that view
 * between collapsed and expanded. flag and listener mean different things in each form, and target
 * is cast to the matching type in each branch.
 */
package app.ui;

import ag.c1;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import landaZo.core.view.ResizableTextView;

public final class ReadMoreSpan extends ClickableSpan {

    // 0 opens a link, 1 toggles a resizable text view.
    public final int kind;

    /**
     * For kind 0 a true value turns off underlining; for kind 1 true means unlimited lines and
     * false means collapsedLines.
     */
    public final boolean flag;

    public final kotlin.jvm.functions.Function1 listener;

    public final Object target;

    public ReadMoreSpan(ResizableTextView resizableTextView, boolean flag, kotlin.jvm.functions.Function1 listener) {
        this.kind = 1;
        this.target = resizableTextView;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                c1.u(view, "widget");
                kotlin.jvm.functions.Function1 urlListener = this.listener;
                // Without a listener the click does nothing; this span never opens the URL itself.
                if (urlListener != null) {
                    String url = ((URLSpan) this.target).getURL();
                    c1.t(url, "getURL(...)");
                    urlListener.invoke(url);
                    return;
                }
                return;
            default:
                c1.u(view, "widget");
                ResizableTextView resizableTextView = (ResizableTextView) this.target;
                kotlin.jvm.functions.Function1 listener = this.listener;
                resizableTextView.clickConsumed.set(true);
                // Flips isCollapsed and reports the new value, e.g. a collapsed view becomes false
                // and the changed listener receives false.
                boolean collapsed = !resizableTextView.isCollapsed;
                resizableTextView.isCollapsed = collapsed;
                kotlin.jvm.functions.Function1 collapsedChangedListener = resizableTextView.viewCollapsedChangedListener;
                if (collapsedChangedListener != null) {
                    collapsedChangedListener.invoke(Boolean.valueOf(collapsed));
                }
                // flag is final, so this span always applies the same line limit whatever
                // isCollapsed is; updateText then receives the already flipped isCollapsed with
                // this span's listener.
                if (this.flag) {
                    resizableTextView.setMaxLines(Integer.MAX_VALUE);
                    resizableTextView.updateText(resizableTextView.isCollapsed, resizableTextView.collapsedLines, listener);
                    return;
                }
                resizableTextView.setMaxLines(resizableTextView.collapsedLines);
                resizableTextView.updateText(resizableTextView.isCollapsed, resizableTextView.collapsedLines, listener);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                c1.u(textPaint, "ds");
                textPaint.setUnderlineText(!this.flag);
                // The colour always comes from the paint's linkColor; kind 1 leaves the paint
                // untouched, keeping the surrounding text style.
                textPaint.setColor(textPaint.linkColor);
                return;
            default:
                c1.u(textPaint, "ds");
                return;
        }
    }

    public ReadMoreSpan(kotlin.jvm.functions.Function1 listener, URLSpan uRLSpan, boolean flag) {
        this.kind = 0;
        this.listener = listener;
        this.target = uRLSpan;
        this.flag = flag;
    }
}
