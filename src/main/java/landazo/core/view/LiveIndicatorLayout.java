/*
 * Shows one of three live-conversation items (an all item, a new-comments item and a typing item)
 * inside an inflated inner flipper, and lets the user swipe the indicator off screen. The
 * constructor inflates the layout, looks up each item's child views scoped to that item, and keeps
 * them in _binding. The show methods format counts through formatter, write the text into the
 * right item, and switch the inner flipper's displayed child. Touch handling follows one active
 * pointer and moves the view's x with it. On release the view either slides away through
 * slideAnimator or snaps back through snapBackAnimator. setViews must run before any show method,
 * and resetIndicator releases the animators and the velocity tracker.
 */
package landaZo.core.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

import kotlin.UninitializedPropertyAccessException;

import app.ui.CompactNumberFormatter;

import app.live.indicator.AnimationStateListener;
import app.live.indicator.DragResetListener;
import app.live.indicator.ListenerHolder;
import app.live.indicator.SwipeGestureListener;

import app.ui.binding.FlipperBinding;
import app.ui.binding.CommunityGuidelinesBinding;
import app.ui.binding.ReplyLinesBinding;
import app.ui.binding.LayoutVariantBinding;

import typing.animation.AnimationState;
import typing.animation.NewCommentsType;
import typing.animation.NoneIndicatorType;
import typing.animation.TypingType;
import typing.animation.LiveIndicatorType;
import typing.animation.BlitzType;

import ui.listeners.AnimatorTargetListener;

import landaZo.core.view.typingview.TypingView;

public final class LiveIndicatorLayout extends ViewFlipper {

    /**
     * Property name handed to PropertyValuesHolder.ofFloat in the two slide-out methods, so the
     * animated value is keyed as the view's x.
     */
    public static final String xPropertyName = View.X.getName();

    /**
     * Child indexes of the inner flipper, passed to setDisplayedChild and compared with
     * getDisplayedChild by the show methods.
     */
    private static final int INDEX_NEW_COMMENTS = 1;

    private static final int INDEX_TYPING = 2;

    private static final int INDEX_BLITZ = 0;

    /**
     * Stored in activePointerId on up or cancel. For an id that is not in the event,
     * findPointerIndex returns -1, so the move branch then skips the position update.
     */
    private static final int INVALID_POINTER_ID = -1;

    /**
     * rootView is the inflated inner flipper. header wraps the all item, footer the new-comments
     * item, and overlay the typing item.
     */
    public final FlipperBinding _binding;
    /**
     * Set by setViews. Both format methods throw UninitializedPropertyAccessException while it is
     * null.
     */
    public CompactNumberFormatter formatter;
    /**
     * ACTION_DOWN starts a drag only while this equals NO_ANIMATION, which the constructor sets.
     */
    public AnimationState animationState;
    /**
     * Off-screen slide started by startSlide. resetIndicator strips its listeners and drops the
     * reference.
     */
    public ValueAnimator slideAnimator;
    /**
     * Obtained on the first ACTION_DOWN and cleared on later ones. resetIndicator recycles it and
     * nulls it.
     */
    public VelocityTracker velocityTracker;
    /**
     * Display width in pixels, read once. It sets the swipe thresholds in onTouchEvent and the
     * slide-out distances.
     */
    public final int screenWidth;
    /**
     * Gets every touch event first. When it consumes one, onTouchEvent returns before the manual
     * drag handling runs.
     */
    public final GestureDetector gestureDetector;
    /**
     * The view's x when the drag began, and the target x of the snap-back animation.
     */
    public float dragStartX;
    /**
     * Finger x recorded on ACTION_DOWN and on pointer handoff. Move distances are measured from
     * it.
     */
    public float lastTouchX;
    public int activePointerId;
    /**
     * Set on the ACTION_DOWN that starts a drag. While true, no new drag can start until the
     * setter clears it.
     */
    public boolean beingDragged;

    /**
     * The 200 ms snap-back animator. A new drag cancels it, and resetIndicator strips its
     * listeners.
     */
    public ObjectAnimator snapBackAnimator;

    public ListenerHolder pendingListener;

    /**
     * When false, onTouchEvent returns false at once, so the view consumes no touches.
     */
    public boolean touchEnabled;

    public LiveIndicatorLayout(Context context) {
        this(context, null);
    }

    public LiveIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this), null, true);
        animationState = AnimationState.NO_ANIMATION;
        touchEnabled = true;
        // attachToRoot is false, so inflate returns the layout's own root, which is cast to
        // ViewFlipper below, and addView then places it inside this view.
        View view = LayoutInflater.from(context).inflate(
                R.layout.landazo_core_item_live_indicator,
                this,
                false
        );
        addView(view);

        // Bind the flipper's child views by hand
        View allItem = ViewBindings.findChildViewById(view, R.id.landazoCoreItemAll);
        // Each required view that is missing throws with its resource name, so a layout mismatch
        // fails at construction rather than at the first update.
        if (allItem == null) {
            String resourceName = view.getResources().getResourceName(R.id.landazoCoreItemAll);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View separator = ViewBindings.findChildViewById(allItem, R.id.landazoCoreConversationInfoVerticalSeparator);
        if (separator == null) {
            String resourceName = allItem.getResources()
                    .getResourceName(R.id.landazoCoreConversationInfoVerticalSeparator);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView blitzText = (TextView) ViewBindings.findChildViewById(allItem, R.id.landazoCoreTextBlitz);
        if (blitzText == null) {
            String resourceName = allItem.getResources().getResourceName(R.id.landazoCoreTextBlitz);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView typingCount = (TextView) ViewBindings.findChildViewById(allItem, R.id.landazoCoreTextTypingCount);
        if (typingCount == null) {
            String resourceName = allItem.getResources().getResourceName(R.id.landazoCoreTextTypingCount);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TypingView typingView = (TypingView) ViewBindings.findChildViewById(allItem, R.id.landazoCoreTextTypingView);
        if (typingView == null) {
            String resourceName = allItem.getResources().getResourceName(R.id.landazoCoreTextTypingView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ReplyLinesBinding header = new ReplyLinesBinding((LinearLayout) allItem, separator, blitzText, typingCount,
                typingView, 1);
        // This inner flipper, not this view, is the one whose displayed child the show methods
        // switch.
        ViewFlipper flipper = (ViewFlipper) view;

        // The same IDs (landazoCoreTextBlitz, landazoCoreTextTypingCount, landazoCoreTextTypingView)
        // occur in several items. Each lookup is therefore scoped to its own item rather than to
        // the whole layout.
        View newCommentsItem = ViewBindings.findChildViewById(view, R.id.landazoCoreItemNewComments);
        if (newCommentsItem == null) {
            String resourceName = view.getResources().getResourceName(R.id.landazoCoreItemNewComments);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView newCommentsText = (TextView) ViewBindings.findChildViewById(newCommentsItem,
                R.id.landazoCoreTextBlitz);
        if (newCommentsText == null) {
            String resourceName = newCommentsItem.getResources().getResourceName(R.id.landazoCoreTextBlitz);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CommunityGuidelinesBinding footer = new CommunityGuidelinesBinding((LinearLayout) newCommentsItem,
                newCommentsText, 4);

        View typingItem = ViewBindings.findChildViewById(view, R.id.landazoCoreItemTyping);
        if (typingItem == null) {
            String resourceName = view.getResources().getResourceName(R.id.landazoCoreItemTyping);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView typingItemCount = (TextView) ViewBindings.findChildViewById(typingItem,
                R.id.landazoCoreTextTypingCount);
        if (typingItemCount == null) {
            String resourceName = typingItem.getResources().getResourceName(R.id.landazoCoreTextTypingCount);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TypingView typingItemView = (TypingView) ViewBindings.findChildViewById(typingItem,
                R.id.landazoCoreTextTypingView);
        if (typingItemView == null) {
            String resourceName = typingItem.getResources().getResourceName(R.id.landazoCoreTextTypingView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayoutVariantBinding overlay = new LayoutVariantBinding((LinearLayout) typingItem, typingItemCount,
                typingItemView, 8);

        // From here on, every view access goes through this binding.
        _binding = new FlipperBinding(flipper, header, footer, overlay);
        // Setting the in and out animations on the inner flipper makes each setDisplayedChild call
        // animate the item change.
        getBinding().rootView.setInAnimation(context, R.anim.landazo_core_slide_in_up);
        getBinding().rootView.setOutAnimation(context, R.anim.landazo_core_slide_out_down);
    }

    private FlipperBinding getBinding() {
        return _binding;
    }

    /**
     * NoneIndicatorType matches neither branch of clearIndicatorAnimation, so detaching only
     * clears this view's animation and releases the animators and the tracker.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetIndicator(NoneIndicatorType.INSTANCE);
    }

    /**
     * Example: x 0, width 400, screenWidth 1080. (1080 + 400) / 2 is 740 in integer math, so end =
     * 0 - (0 + 400 + 740) = -1140 and the right edge ends at -740, off the left side.
     */
    public final void animateOutLeft(long durationInMillis) {
        float end = getX() - (getX() + getWidth() + (screenWidth + getWidth()) / 2);
        PropertyValuesHolder propertyValuesHolder =
                PropertyValuesHolder.ofFloat(xPropertyName, getX(), end);
        startSlide(durationInMillis, propertyValuesHolder);
    }

    /**
     * Example: x 100, width 400, screenWidth 1080. end = 100 + 400 + 740 + 100 = 1340, beyond the
     * right edge of the screen.
     */
    public final void animateOutRight(long durationInMillis) {
        float end = getX() + getWidth() + (screenWidth + getWidth()) / 2 + getX();
        PropertyValuesHolder propertyValuesHolder =
                PropertyValuesHolder.ofFloat(xPropertyName, getX(), end);
        startSlide(durationInMillis, propertyValuesHolder);
    }

    /**
     * A plain ValueAnimator has no target object, so the update listener registered here makes any
     * change to the view. The animator is stored in slideAnimator so resetIndicator can detach it
     * later.
     */
    public final void startSlide(
            long durationInMillis,
            PropertyValuesHolder propertyValuesHolder
    ) {
        ValueAnimator animator = new ValueAnimator();
        animator.setValues(propertyValuesHolder);
        animator.setDuration(durationInMillis);
        animator.addUpdateListener(new AnimatorTargetListener(this, 9));
        animator.addListener(new DragResetListener(this));
        animator.start();
        slideAnimator = animator;
    }

    /**
     * Listeners are removed and the animators are not cancelled. A running animation may go on,
     * but its callbacks no longer reach this view.
     */
    public final void resetIndicator(LiveIndicatorType liveIndicatorType) {
        clearAnimation();
        // Stop the animations for the current indicator
        clearIndicatorAnimation(liveIndicatorType);

        if (snapBackAnimator != null) {
            snapBackAnimator.removeAllListeners();
        }
        snapBackAnimator = null;

        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;

        if (slideAnimator != null) {
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
        }
        slideAnimator = null;
    }

    /**
     * TypingType stops the overlay's typing view and clears its count text's animation. BlitzType
     * does the same for the header's typing view and third view. Any other type does nothing.
     */
    public final void clearIndicatorAnimation(LiveIndicatorType liveIndicatorType) {
        if (liveIndicatorType instanceof TypingType) {
            ((TypingView) getBinding().overlay.contentView).stop();
            ((View) getBinding().overlay.content).clearAnimation();
        } else if (liveIndicatorType instanceof BlitzType) {
            ((TypingView) getBinding().header.fourthView).stop();
            getBinding().header.thirdView.clearAnimation();
        }
    }

    /**
     * The plural form is picked from the raw count, and the number shown comes from
     * formatter.formatCount. In English, for example, a count of 1 selects the "one" quantity
     * string.
     */
    public final String formatBlitzMessage(int blitz) {
        CompactNumberFormatter formatter = this.formatter;
        if (formatter == null) {
            throw new UninitializedPropertyAccessException("formatter");
        }
        return getResources().getQuantityString(
                R.plurals.landazo_core_blitz_message_number,
                blitz,
                formatter.formatCount(blitz, 0)
        );
    }

    /**
     * Same formatting as formatBlitzMessage, but with a single string and no plural selection.
     */
    public final String formatTypingText(int typing) {
        CompactNumberFormatter formatter = this.formatter;
        if (formatter == null) {
            throw new UninitializedPropertyAccessException("formatter");
        }
        return getResources().getString(
                R.string.landazo_core_typing_now,
                formatter.formatCount(typing, 0)
        );
    }

    /**
     * NewCommentsType writes to the new-comments item and BlitzType to the header's secondView.
     * Other types are ignored.
     */
    public final void setPrimaryText(String text, LiveIndicatorType liveIndicatorType) {
        if (liveIndicatorType instanceof NewCommentsType) {
            getBinding().footer.guidelinesText.setText(text);
        } else if (liveIndicatorType instanceof BlitzType) {
            ((TextView) getBinding().header.secondView).setText(text);
        }
    }

    public final void setSecondaryText(String text, LiveIndicatorType liveIndicatorType) {
        if (liveIndicatorType instanceof TypingType) {
            ((TextView) getBinding().overlay.content).setText(text);
        } else if (liveIndicatorType instanceof BlitzType) {
            // Only digit characters are kept, so "12 typing" becomes "12" and "1.2K" becomes "12".
            // Character.isDigit also accepts non-ASCII digits.
            StringBuilder digits = new StringBuilder();
            for (int index = 0; index < text.length(); index++) {
                char character = text.charAt(index);
                if (Character.isDigit(character)) {
                    digits.append(character);
                }
            }
            ((TextView) getBinding().header.thirdView).setText(digits.toString());
        }
    }

    /**
     * Starts the typing view of the item that matches the type. Other types start nothing.
     */
    public final void showIndicatorAnimation(LiveIndicatorType liveIndicatorType) {
        if (liveIndicatorType instanceof TypingType) {
            ((TypingView) getBinding().overlay.contentView).show();
        } else if (liveIndicatorType instanceof BlitzType) {
            ((TypingView) getBinding().header.fourthView).show();
        }
    }

    /**
     * The TypingType argument routes the formatted text into the overlay's content text.
     */
    public final void showBlitz(int newComments) {
        setSecondaryText(formatTypingText(newComments), new TypingType(newComments));
        // The text is updated on every call. When this child is already shown the method returns
        // here, so the flip is not replayed and the typing view is not restarted.
        if (getBinding().rootView.getDisplayedChild() == INDEX_BLITZ) return;
        getBinding().rootView.setDisplayedChild(INDEX_BLITZ);
        getBinding().header.fourthView.clearAnimation();
        ((TypingView) getBinding().overlay.contentView).show();
    }

    public final void showNewComments(int newComments) {
        // The text is updated first, then the early return skips the flip when this child is
        // already shown.
        setPrimaryText(formatBlitzMessage(newComments), new NewCommentsType(newComments));
        if (getBinding().rootView.getDisplayedChild() == INDEX_NEW_COMMENTS) return;
        // Both typing views are stopped, because the new-comments item binds no typing view of its
        // own.
        getBinding().rootView.setDisplayedChild(INDEX_NEW_COMMENTS);
        ((TypingView) getBinding().overlay.contentView).stop();
        ((TypingView) getBinding().header.fourthView).stop();
    }

    public final void showTyping(int typingUsers, int blitzMessages) {
        // Both texts go to the header through BlitzType: typingUsers to the third view and
        // blitzMessages to the second view.
        setSecondaryText(formatTypingText(typingUsers), new BlitzType(typingUsers, blitzMessages));
        setPrimaryText(formatBlitzMessage(blitzMessages), new BlitzType(typingUsers, blitzMessages));
        if (getBinding().rootView.getDisplayedChild() == INDEX_TYPING) return;
        getBinding().rootView.setDisplayedChild(INDEX_TYPING);
        getBinding().overlay.contentView.clearAnimation();
        ((TypingView) getBinding().header.fourthView).show();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            // Returning true on ACTION_DOWN is what lets this view receive the following move and
            // up events.
            case MotionEvent.ACTION_DOWN: {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                // Save the start x-position and pointer details in case a swipe is detected
                if (animationState == AnimationState.NO_ANIMATION && !beingDragged) {
                    beingDragged = true;
                    // Snapback animation for the indicator is still running
                    if (snapBackAnimator != null) {
                        snapBackAnimator.cancel();
                    }
                    // Remember the x position the drag started from
                    dragStartX = getX();
                    // Remember where we started (for dragging)
                    lastTouchX = event.getX(event.getActionIndex());
                    // Save the ID of this pointer
                    activePointerId = event.getPointerId(0);
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                float velocityX = 40f;
                int action = event.getActionIndex();
                int pointerId = event.getPointerId(action);
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(pointerId, velocityX);
                }

                // Find the index of the active pointer and fetch its position
                int pointerIndex = event.findPointerIndex(activePointerId);
                // The result is -1 once the active pointer has left the event, for example after
                // an up or cancel stored INVALID_POINTER_ID, and the move is then ignored.
                if (pointerIndex != -1) {
                    // Calculate the distance moved
                    float dx = event.getX(pointerIndex) - lastTouchX;
                    if (velocityTracker != null) {
                        setX(Math.abs(velocityTracker.getXVelocity(pointerId)) + dx + getX());
                    }
                }
                return true;
            }

            // The decision uses the view's centre, x + width / 2. Example with screenWidth 1080: a
            // centre under 360 slides left, over 720 slides right, and anything between snaps
            // back.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = INVALID_POINTER_ID;
                if (getX() + getWidth() / 2 < screenWidth / 3f) {
                    animateOutLeft(600);
                } else if (getX() + getWidth() / 2 > (screenWidth - (screenWidth / 3f))) {
                    animateOutRight(600);
                } else {
                    // The snap-back returns x to dragStartX and rotation to 0 over 200 ms.
                    PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(View.X, dragStartX);
                    PropertyValuesHolder rotationValuesHolder = PropertyValuesHolder.ofFloat(View.ROTATION, 0f);
                    ObjectAnimator animator =
                            ObjectAnimator.ofPropertyValuesHolder(this, propertyValuesHolder, rotationValuesHolder);
                    animator.setDuration(200);
                    animator.addListener(new AnimationStateListener(this));
                    animator.start();
                    snapBackAnimator = animator;
                }
                return true;
            }

            // Example with two pointers: if the active one at index 0 lifts, index 1 takes over,
            // and lastTouchX is reset to that pointer's x so the next move does not jump.
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = event.getActionIndex();
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // The active pointer went up.
                    // Select a new controlling pointer and adjust the saved value.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = event.getX(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                return true;
            }

            // All other actions, such as a second pointer going down, fall through to
            // ViewFlipper's handling.
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The colour is blended 85% given colour and 15% resource colour, then used to tint the
     * existing background drawable instead of replacing it. A background must therefore already be
     * set.
     */
    @Override
    public void setBackgroundColor(int color) {
        int newColor = ColorUtils.blendARGB(
                color,
                ContextCompat.getColor(getContext(), R.color.landazo_core_g1),
                0.15f
        );
        DrawableCompat.setTint(
                DrawableCompat.wrap(getBackground()),
                newColor
        );
    }

    /**
     * This is the only shown way to clear beingDragged, and until it is cleared no further drag
     * can start.
     */
    public final void setBeingDragged$landazo_core_publicRelease(boolean beingDragged) {
        this.beingDragged = beingDragged;
    }

    public final void setTouch(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * Must be called before any show or format method, since both format methods throw while
     * formatter is null.
     */
    public final void setViews(CompactNumberFormatter formatter) {
        this.formatter = formatter;
    }
}
