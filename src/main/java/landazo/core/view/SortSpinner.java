/*
 * A sort-options spinner. It records that a user click opened its popup, reports the opening to
 * the conversation view model, and copies every selected position into a SortOptionAdapter so the
 * adapter knows the current choice. The flag is set in performClick and cleared when the window
 * regains focus.
 */
package landaZo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSpinner;

import conversation.ConversationViewModel;
import app.conversation.actions.OnSortOptionsOpened;

import app.live.indicator.SpinnerEventsListener;

import app.conversation.bindings.ConversationActionsHandler;

import app.comments.ui.SortOptionAdapter;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class SortSpinner extends AppCompatSpinner {

    /**
     * performClick casts this to ConversationActionsHandler, so any other implementation fails
     * with ClassCastException.
     */
    public SpinnerEventsListener spinnerEventsListener;
    /**
     * True from a click until the window regains focus.
     */
    public boolean openedByUser;

    public SortSpinner(Context context) {
        this(context, null, 6, 0);
    }

    public SortSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of mask drops attrs, and bit 4 selects AppCompat's spinnerStyle as the default style.
     * The one-argument constructor passes 6, so attrs is null and spinnerStyle is used. The
     * two-argument constructor passes 4, which keeps attrs and uses spinnerStyle.
     */
    public SortSpinner(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.spinnerStyle : 0);
    }

    public SortSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // openedByUser is cleared when the window regains focus after a click, i.e. when the
        // popup closes.
        if (openedByUser && hasWindowFocus) {
            openedByUser = false;
        }
    }

    @Override
    public final boolean performClick() {
        // The flag is set and the view model notified before super.performClick, which opens the
        // popup.
        openedByUser = true;
        SpinnerEventsListener spinnerEventsListener = this.spinnerEventsListener;
        if (spinnerEventsListener != null) {
            ((ConversationViewModel) ((ConversationActionsHandler) spinnerEventsListener).fragment.getViewModel())
                    .handleViewAction(OnSortOptionsOpened.INSTANCE);
        }
        return super.performClick();
    }

    /**
     * super runs first, and the position is then mirrored into a SortOptionAdapter. Any other
     * adapter type is left untouched.
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof SortOptionAdapter) {
            ((SortOptionAdapter) adapter).selectedPosition = position;
        }
    }

    /**
     * The same mirroring as the one-argument overload, because callers may use either one.
     */
    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof SortOptionAdapter) {
            ((SortOptionAdapter) adapter).selectedPosition = position;
        }
    }

    public final void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
        spinnerEventsListener = onSpinnerEventsListener;
    }
}
