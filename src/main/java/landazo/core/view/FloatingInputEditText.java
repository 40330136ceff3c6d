package landaZo.core.view;

import ag.c1;

import android.content.Context;
import android.util.AttributeSet;

import tasks.FocusTask;

import landaZo.core.presentation.flow.comment.mentions.SpannableEditText;

/**
 * An EditText that requests focus when its window gains focus.
 */
public final class FloatingInputEditText extends SpannableEditText {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Losing window focus does nothing beyond the parent handling.
        if (z) {
            requestFocus();
            // Focus is requested at once and again from a posted task, which runs after the
            // current window-focus handling finishes.
            post(new FocusTask(this, 12));
        }
    }

    public FloatingInputEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FloatingInputEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        c1.u(context, "context");
        c1.u(attributeSet, "attrs");
    }
}
