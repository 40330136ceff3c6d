package landaZo.core.view.rankview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A comment row's like or dislike button: a checkable icon whose icon and tint the rows set; every change of its
 * checked state goes to the vote listener (the rows clear it before setting the state themselves).
 */
public class VoteButton extends AppCompatCheckBox implements app.live.indicator.OnCheckedChangeListener {
    /** The icon button and binding of the composite form CheckableImageButton drives (none in this check box form). */
    public landaZo.core.view.CheckableImageButton iconButton;
    public app.vote.ui.VoteButtonBinding binder;
    public int checkedColor;
    public int uncheckedColor;
    private Function1<? super Boolean, Unit> voteListener;

    public VoteButton(Context context) {
        this(context, null);
    }

    public VoteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener((button, checked) -> {
            if (voteListener != null) voteListener.invoke(checked);
        });
    }

    public final void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        this.voteListener = listener;
    }

    public final void setIcon(int drawableRes) {
        setButtonDrawable(drawableRes);
    }

    public final void setTint(int color) {
        setButtonTintList(ColorStateList.valueOf(color));
    }

    /** A tap on the row's vote area: toggles the button as a tap on it would. */
    public final void handleClick() {
        toggle();
    }
}
