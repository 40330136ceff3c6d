/*
 * An image button that keeps a checked flag, flips it when super.performClick reports a handled
 * click, and exposes the flag to drawables through state_checked and to state saving through
 * ViewSavedState. Only setChecked changes the flag. It refreshes the drawable state, sends an
 * accessibility event and notifies the listener, which it treats as a VoteButton whose holder
 * callback and icon tint are then updated. The checkable field gates setChecked, so while it is
 * false neither clicks nor restore change the flag.
 */
package landaZo.core.view;

import ag.c1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;

import app.live.indicator.OnCheckedChangeListener;
import app.live.indicator.ViewSavedState;

import app.vote.ui.VoteButtonBinding;
import app.vote.ui.VoteButtonHolder;

import accessibility.Action;

import landaZo.core.view.rankview.VoteButton;

public final class CheckableImageButton extends AppCompatImageButton implements Checkable {

    /**
     * Merged into the drawable state while checked, so state-list drawables can pick their checked
     * variant.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked,
    };

    /**
     * Read by isChecked, onCreateDrawableState and onSaveInstanceState, and changed only through
     * setChecked.
     */
    public boolean checked;

    public OnCheckedChangeListener onCheckedChangeListener;

    /**
     * When false, setChecked ignores every request, including those from toggle and
     * onRestoreInstanceState.
     */
    public boolean checkable = true;

    public final OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public CheckableImageButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the default style is
        // R.attr.imageButtonStyle.
        this(context, null, 6, 0);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final int[] onCreateDrawableState(int i) {
        int[] drawableState;
        if (checked) {
            // Asks super for one extra slot (i + 1) so that mergeDrawableStates has room for
            // state_checked.
            drawableState = View.mergeDrawableStates(super.onCreateDrawableState(i + 1), CHECKED_STATE_SET);
            c1.r(drawableState);
        } else {
            drawableState = super.onCreateDrawableState(i);
            c1.r(drawableState);
        }
        return drawableState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        c1.u(parcelable, "state");
        if (!(parcelable instanceof ViewSavedState)) {
            super.onRestoreInstanceState(parcelable);
        } else {
            ViewSavedState savedState = (ViewSavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Goes through setChecked, so a restore is ignored while checkable is false, and it
            // also notifies the listener when the saved flag differs from the current one.
            setChecked(savedState.savedFlag);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        if (onSaveInstanceState == null) {
            // With no parent state to wrap, the checked flag is not saved at all.
            return null;
        }
        ViewSavedState savedState = new ViewSavedState(onSaveInstanceState);
        // The checked flag is stored in the saved state's flag and read back from there
        // on restore.
        savedState.savedFlag = checked;
        return savedState;
    }

    @Override
    public final boolean performClick() {
        // Toggles only when super reports a handled click; otherwise the flag stays as it is.
        if (super.performClick()) {
            toggle();
            return true;
        }
        return false;
    }

    public final void setCheckable(boolean z) {
        if (checkable != z) {
            checkable = z;
            sendAccessibilityEvent(0);
        }
    }

    @Override
    public void setChecked(boolean z) {
        // Setting the current value again is a no-op: there is no redraw, no event and no listener
        // call.
        if (checkable && checked != z) {
            checked = z;
            refreshDrawableState();
            // 2048 is AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, which tells accessibility
            // services that the checked state changed.
            sendAccessibilityEvent(2048);
            OnCheckedChangeListener listener = this.onCheckedChangeListener;
            if (listener != null) {
                VoteButton voteButton = (VoteButton) listener;
                // Reacts only when this button is the VoteButton's icon button. The holder
                // callback runs only when the holder's voteButton is that same listener, while the
                // tint update below uses the holder's voteButton in either case.
                if (this == voteButton.iconButton) {
                    VoteButtonBinding binder = voteButton.binder;
                    if (binder != null) {
                        VoteButtonHolder voteButtonHolder = (VoteButtonHolder) binder;
                        VoteButton voteButton2 = voteButtonHolder.voteButton;
                        if (voteButton == voteButton2) {
                            voteButtonHolder.callback.invoke(z);
                        }
                        // Example: z true tints the holder's icon with checkedColor and z false
                        // with uncheckedColor, each wrapped as a single-colour ColorStateList.
                        int i = z ? voteButton2.checkedColor : voteButton2.uncheckedColor;
                        voteButton2.iconButton.setImageTintList(ColorStateList.valueOf(i));
                    }
                }
            }
        }
    }

    public final void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener2) {
        onCheckedChangeListener = onCheckedChangeListener2;
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    public CheckableImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public CheckableImageButton(Context context, AttributeSet attributeSet, int i, int i2) {
        // Default-argument mask: bit 2 drops the attribute set, and bit 4 picks
        // R.attr.imageButtonStyle as the default style, otherwise 0. With 4 from the two-argument
        // constructor, the attributes are kept.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? R.attr.imageButtonStyle : 0);
    }

    public CheckableImageButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        c1.u(context, "context");
        ViewCompat.setAccessibilityDelegate(this, new Action(this, 4));
    }
}
