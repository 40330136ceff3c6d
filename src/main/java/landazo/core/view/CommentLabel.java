/*
 * A label chip that inflates a layout holding an icon and a text, fills it from BadgeParams and
 * recolours itself by LabelState. bind stores the id and colour, sets the text and loads the icon
 * URL through Glide, then applies the given state and after it WRITING_IDLE. setSelected maps the
 * selected flag to WRITING_SELECTED or WRITING_IDLE unless the label is in READING. setState
 * paints nothing while color is null, so the colour must be bound before state changes become
 * visible.
 */
package landaZo.core.view;

import ag.c1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.cellit.cellitnews.wrgb.R;

import app.live.indicator.BadgeParams;
import app.live.indicator.LabelState;

public final class CommentLabel extends FrameLayout {

    public final TextView labelText;

    public final ImageView icon;

    public final LinearLayout root;

    /**
     * Null until bind runs; while it is null, setState only records the state without repainting.
     */
    public Integer color;

    /**
     * Starts as READING, the one state in which setSelected leaves the look unchanged.
     */
    public LabelState state = LabelState.READING;

    public String labelId;

    public final void setLabelId(String str) {
        c1.u(str, "<set-?>");
        labelId = str;
    }

    private final void setState(LabelState labelState) {
        this.state = labelState;
        Integer num = this.color;
        if (num != null) {
            int intValue = num.intValue();
            // Branches on the enum position, not the name. Ordinal 0 uses background level 2,
            // ordinal 1 uses level 1, and ordinal 2 uses level 0. Any other ordinal records the
            // state without repainting.
            int ordinal = labelState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.root.getBackground().setLevel(0);
                        this.root.getBackground().setTint(intValue);
                        this.labelText.setTextColor(intValue);
                        this.icon.setColorFilter(intValue);
                        return;
                    }
                    return;
                }
                this.root.getBackground().setLevel(1);
                this.root.getBackground().setTint(intValue);
                // -1 is opaque white as an ARGB int, so at this level the text and icon turn white
                // against the tinted background.
                this.labelText.setTextColor(-1);
                this.icon.setColorFilter(-1);
                return;
            }
            this.root.getBackground().setLevel(2);
            this.root.getBackground().setTint(intValue);
            this.labelText.setTextColor(intValue);
            this.icon.setColorFilter(intValue);
        }
    }

    public CommentLabel(Context context) {
        this(context, null, 6, 0);
    }

    public CommentLabel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public CommentLabel(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CommentLabel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        c1.u(context, "context");
        // Inflated with attachToRoot false and then added explicitly, which makes the layout root
        // this frame's only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.landazo_core_comment_label, this, false);
        addView(inflate);
        // i2 tracks the ID currently being looked up, so the exception below names whichever view
        // was missing.
        int i2 = R.id.ivLabel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLabel);
        if (imageView != null) {
            i2 = R.id.tvLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLabel);
            if (textView != null) {
                // The layout root is cast to LinearLayout; its background drawable is the one that
                // setState levels and tints.
                LinearLayout root2 = (LinearLayout) inflate;
                c1.t(root2, "getRoot(...)");
                this.root = root2;
                this.icon = imageView;
                this.labelText = textView;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final void bind(BadgeParams badgeParams, LabelState labelState) {
        c1.u(badgeParams, "params");
        c1.u(labelState, "initialState");
        String str = badgeParams.id;
        setLabelId(str);
        this.color = badgeParams.color;
        this.labelText.setText(badgeParams.text);
        // Glide loads the icon asynchronously into the ImageView, and the colour filter set by
        // setState applies to whatever image arrives.
        Glide.with(getContext()).load(badgeParams.iconUrl).into(this.icon);
        setState(labelState);
        setState(LabelState.WRITING_IDLE);
    }

    public final String getLabelId() {
        String str = this.labelId;
        if (str != null) {
            return str;
        }
        // Reached only before bind or setLabelId has run; the getter then ends in an exception
        // rather than returning null.
        c1.o0("labelId");
        throw null;
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        // In READING, the selected flag still reaches the View, but the state and colours stay as
        // they are.
        if (this.state != LabelState.READING) {
            setState(z ? LabelState.WRITING_SELECTED : LabelState.WRITING_IDLE);
        }
    }
}
