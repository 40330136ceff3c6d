/*
 * Drives LiveIndicatorController over a LiveIndicatorLayout whose first child is a ViewFlipper.
 * Its index 0 holds the typing view and index 1 the new comments view. The test sets the
 * controller's availability and state fields directly between show calls. After each call it reads
 * the displayed child, the texts and the layout's visibility.
 */
package app.live.indicator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.activity.ComponentActivity;
import app.ui.CompactNumberFormatter;
import com.cellit.cellitnews.wrgb.R;
import landaZo.core.domain.model.RealTimeAvailability;
import landaZo.core.view.LiveIndicatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import typing.animation.NewCommentsType;
import typing.animation.NoneIndicatorType;
import typing.animation.TypingType;

/** The live indicator: nothing shows until realtime (blitz) is on; then new comments and typing readers flip the badge, and none hides it. */
@RunWith(RobolectricTestRunner.class)
public class LiveIndicatorControllerTest {
    @Test
    public void badgeShowsNewCommentsAndTypingOnlyWhenBlitzIsOn() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LiveIndicatorLayout layout = new LiveIndicatorLayout(activity);
        LiveIndicatorController controller =
                new LiveIndicatorController(activity.getLifecycle(), layout, new CompactNumberFormatter(activity), () -> null);
        ViewFlipper flipper = (ViewFlipper) layout.getChildAt(0);

        controller.show(new NewCommentsType(1500));
        // Before availability is set, show leaves the type at NoneIndicatorType.
        assertEquals(NoneIndicatorType.instance, controller.type);

        controller.availability = new RealTimeAvailability(true, true);
        controller.show(new NewCommentsType(1500));
        assertEquals(1, flipper.getDisplayedChild());
        // CompactNumberFormatter turns 1500 into 1.5K in the new comments text.
        assertEquals("1.5K new comments", ((TextView) flipper.getChildAt(1).findViewById(R.id.landazoCoreTextBlitz)).getText().toString());
        assertEquals(View.VISIBLE, layout.getVisibility());

        controller.show(new TypingType(3));
        // A typing type flips back to child 0 and puts the reader count in its text.
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals("3 typing now", ((TextView) flipper.getChildAt(0).findViewById(R.id.landazoCoreTextTypingCount)).getText().toString());

        // The state is set to SHOW by hand before the none type is shown, and that call then hides
        // the layout.
        controller.state = typing.animation.LiveIndicatorState.SHOW;
        controller.show(NoneIndicatorType.INSTANCE);
        assertEquals(View.GONE, layout.getVisibility());
    }
}
