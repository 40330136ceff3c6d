/*
 * Stacks a CircleView under an ImageView and swaps the ImageView's drawable between a selected and
 * an unselected icon. The constructor reads the size, the scale factor and the icon resources from
 * styled attributes, and tints the unselected icon. onTouchEvent tracks the press and calls
 * performClick, which reaches onClick through the click listener the view sets on itself. onClick
 * flips checked and, only when the view becomes checked, runs five animators together on the
 * circle and the icon. Each setter uses checked to decide which of the two drawables is shown.
 */
package landaZo.core.view.rankview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.measurement.p4_2;

import app.ui.ViewUtilsKt;

import kotlin.Lazy;

import selection.OnSelectedListener;

import app.ads3.ViewAttributes;

import interpolation.InterpolatorFactory;

import animators.CheckableAnimatorListener;

/**
 * A checkable icon that plays a circle burst animation around the icon when it becomes checked.
 */
public final class CheckableBrandColorView extends FrameLayout implements View.OnClickListener {
    /**
     * Read by every setter that picks the shown drawable. setChecked changes it without any
     * animation.
     */
    public boolean checked;
    /**
     * The running burst, if any. Each click cancels it before deciding whether to start a new one.
     */
    public AnimatorSet animatorSet;
    /**
     * The getters below cast the Lazy's value, so each animator that asks gets the same
     * interpolator instance for this view.
     */
    public final Lazy decelerateLazy = p4_2.v(InterpolatorFactory.decelerate);
    public final Lazy overshootLazy = p4_2.v(InterpolatorFactory.overshoot);
    public CircleView circleView;
    public ImageView iconView;
    /**
     * Base size in pixels for the circle. A value of 0 makes setAnimationScaleFactor do nothing.
     */
    public int sizePx;
    public Drawable selectedIcon;
    public Drawable unselectedIcon;

    public CheckableBrandColorView(Context context) {
        this(context, null, 6, 0);
    }

    private final int getColorFromCustomAttr() {
        Context context = getContext();
        return ViewUtilsKt.resolveColorAttr(context, R.attr.landazo_core_icon_like_tint_color, R.color.landazo_core_cool_grey);
    }

    private final DecelerateInterpolator getDecelerateInterpolator() {
        return (DecelerateInterpolator) decelerateLazy.getValue();
    }

    private final OvershootInterpolator getOvershootInterpolator() {
        return (OvershootInterpolator) overshootLazy.getValue();
    }

    /**
     * The circle size is sizePx times factor, truncated. With the defaults 40 and 2.5 the circle
     * is 100 by 100 px.
     */
    private final void setAnimationScaleFactor(float factor) {
        int sizePx = this.sizePx;
        if (sizePx != 0) {
            CircleView circleView = this.circleView;
            int size = (int) (sizePx * factor);
            circleView.setSize(size, size);
        }
    }

    /**
     * Swaps the shown image only when unchecked, so a checked view keeps its selected drawable.
     */
    private final void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unselectedIcon = unlikeDrawable;
        if (!checked) {
            ImageView iconView = this.iconView;
            iconView.setImageDrawable(unlikeDrawable);
        }
    }

    public final OnSelectedListener getOnSelectedListener() {
        return null;
    }

    @Override
    public final void onClick(View view) {
        // A disabled view ignores clicks entirely and leaves checked unchanged.
        if (!isEnabled()) {
            return;
        }
        setChecked(!checked);
        ImageView iconView = this.iconView;
        iconView.setImageDrawable(checked ? selectedIcon : unselectedIcon);
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (checked) {
            // Also stops the press bounce started in onTouchEvent. A cancelled
            // ViewPropertyAnimator does not run its end action, so the scale back to 1 does not
            // compete with the burst.
            iconView.animate().cancel();
            // The icon starts hidden at scale 0 and stays hidden for the 150 ms delay before its
            // scale animators begin.
            iconView.setScaleX(0.0F);
            iconView.setScaleY(0.0F);
            CircleView circleView = this.circleView;
            // Resetting all three progress values to 0 keeps the last frame of the previous burst
            // from showing during the start delays.
            circleView.setInnerCircleRadiusProgress$landazo_core_publicRelease(0.0F);
            circleView.setOuterCircleRadiusProgress$landazo_core_publicRelease(0.0F);
            circleView.setSectorRadiusProgress$landazo_core_publicRelease(0.0F);
            this.animatorSet = new AnimatorSet();
            // Timeline from start: inner ring 0 to 300 ms, outer ring 75 to 425 ms, dots 75 to 675
            // ms, icon scale 150 to 600 ms. The whole set lasts 675 ms.
            ObjectAnimator likeInnerCircleAnimator = ObjectAnimator.ofFloat(circleView, CircleView.INNER_RADIUS_PROPERTY, new float[]{0.1F, 1.0F});
            likeInnerCircleAnimator.setDuration(300L);
            likeInnerCircleAnimator.setInterpolator(getDecelerateInterpolator());
            ObjectAnimator likeOuterCircleAnimator = ObjectAnimator.ofFloat(circleView, CircleView.OUTER_RADIUS_PROPERTY, new float[]{0.1F, 1.0F});
            likeOuterCircleAnimator.setDuration(350L);
            likeOuterCircleAnimator.setStartDelay(75L);
            likeOuterCircleAnimator.setInterpolator(getDecelerateInterpolator());
            ObjectAnimator likeCircleDotsAnimator = ObjectAnimator.ofFloat(circleView, CircleView.SECTOR_RADIUS_PROPERTY, new float[]{0.1F, 1.0F});
            likeCircleDotsAnimator.setDuration(600L);
            likeCircleDotsAnimator.setStartDelay(75L);
            likeCircleDotsAnimator.setInterpolator(getDecelerateInterpolator());
            ObjectAnimator likeScaleYAnimator = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_Y, new float[]{0.2F, 1.0F});
            likeScaleYAnimator.setDuration(450L);
            likeScaleYAnimator.setStartDelay(150L);
            // Overshoot lets the icon grow past scale 1 before it settles, while the circle
            // animators use the decelerating curve.
            likeScaleYAnimator.setInterpolator(getOvershootInterpolator());
            ObjectAnimator likeScaleXAnimator = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_X, new float[]{0.2F, 1.0F});
            likeScaleXAnimator.setDuration(450L);
            likeScaleXAnimator.setStartDelay(150L);
            likeScaleXAnimator.setInterpolator(getOvershootInterpolator());
            if (this.animatorSet != null) {
                this.animatorSet.playTogether(likeInnerCircleAnimator, likeOuterCircleAnimator, likeCircleDotsAnimator,
                        likeScaleYAnimator, likeScaleXAnimator);
            }
            if (this.animatorSet != null) {
                this.animatorSet.addListener(new CheckableAnimatorListener(this, 16));
            }
            if (this.animatorSet != null) {
                this.animatorSet.start();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true even when disabled reports the event as handled, so it is not passed on
        // to the parent.
        if (!isEnabled()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                // Bounds are strict, so a pointer exactly on an edge counts as outside and clears
                // the pressed state.
                boolean isInside = x > 0.0F && x < getWidth() && y > 0.0F && y < getHeight();
                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                View iconView = this.iconView;
                // The shrink to 0.7 and back runs on every release, even one outside the view. A
                // click fires only if the pointer was still inside.
                iconView.animate().scaleX(0.7F).scaleY(0.7F).setDuration(150L).setInterpolator(getDecelerateInterpolator())
                        .withEndAction(() -> iconView.animate().scaleX(1.0F).scaleY(1.0F).setInterpolator(getDecelerateInterpolator()));
                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Changes the state and the drawable without running the burst. onClick calls this method and
     * then adds the animation.
     */
    public final void setChecked(boolean newCheckedValue) {
        this.checked = newCheckedValue;
        ImageView iconView = this.iconView;
        iconView.setImageDrawable(newCheckedValue ? selectedIcon : unselectedIcon);
    }

    // The listener is not stored; selection callbacks are not delivered.
    public final void setOnSelectedListener(OnSelectedListener listener) {}

    /**
     * Tints the drawable held at call time with SRC_IN. A drawable passed to setSelectedIcon later
     * is not tinted by this call.
     */
    public final void setSelectedColor(@ColorInt int color) {
        Drawable selectedIcon = this.selectedIcon;
        if (selectedIcon != null) {
            selectedIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        CircleView circleView = this.circleView;
        circleView.setCircleColor(color);
    }

    public final void setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        ImageView iconView = this.iconView;
        iconView.setImageDrawable(!checked ? unselectedIcon : selectedIcon);
    }

    public final void setUnselectedIcon(Drawable unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
        ImageView iconView = this.iconView;
        iconView.setImageDrawable(checked ? selectedIcon : unselectedIcon);
    }

    public CheckableBrandColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public CheckableBrandColorView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public CheckableBrandColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new TextView(context, attrs);
        // In the layout editor no children are created, so circleView and iconView stay null.
        if (!isInEditMode()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            circleView = new CircleView(context, attrs, 4, 0);
            circleView.setLayoutParams(layoutParams);
            iconView = new ImageView(context, attrs);
            iconView.setLayoutParams(layoutParams);
            addView(circleView);
            addView(iconView);
            TypedArray array = context.obtainStyledAttributes(attrs, ViewAttributes.attributes, defStyleAttr, 0);
            // Entry 3 gives the base size in pixels. -1 means it is absent, and the size falls
            // back to 40 px, which is not scaled for density.
            if ((sizePx = array.getDimensionPixelSize(3, -1)) == -1) {
                sizePx = 40;
            }
            // Entries 10 and 11 hold the selected and unselected icon resources. A value of -1
            // leaves that drawable null.
            int selectedIconId = array.getResourceId(10, -1);
            Drawable initialUnlikeIcon = null;
            selectedIcon = -1 != selectedIconId ? ContextCompat.getDrawable(getContext(), selectedIconId) : null;
            int unselectedIconId = array.getResourceId(11, -1);
            if (-1 != unselectedIconId) {
                initialUnlikeIcon = ContextCompat.getDrawable(getContext(), unselectedIconId);
            }
            if (initialUnlikeIcon != null) {
                // Only the unselected icon is tinted here, with the theme tint colour or
                // landazo_core_cool_grey. The selected icon keeps its own colours until
                // setSelectedColor.
                initialUnlikeIcon.setColorFilter(getColorFromCustomAttr(), PorterDuff.Mode.SRC_IN);
            }
            if (initialUnlikeIcon != null) {
                setUnlikeDrawable(initialUnlikeIcon);
            }
            unselectedIcon = initialUnlikeIcon;
            // Entry 2 is the circle scale factor, with a default of 2.5.
            setAnimationScaleFactor(array.getFloat(2, 2.5F));
            // The performClick call in onTouchEvent reaches onClick through this listener.
            setOnClickListener(this);
            // Recycled last, because every read from array happens above.
            array.recycle();
        }
    }
}
