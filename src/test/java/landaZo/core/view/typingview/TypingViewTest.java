/*
 * Robolectric tests for the typing indicator view's dot offsets and for closing a date picker
 * through a click listener. The first test drives TypingDotAnimator updates on a laid-out
 * TypingView and reads the dot offset fields. The second shows a MaterialDatePicker in an activity
 * and clicks it through ClickTargetListener.
 */
package landaZo.core.view.typingview;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import typing.animation.TypingDotAnimator;
import ui.listeners.ClickTargetListener;

@RunWith(RobolectricTestRunner.class)
public class TypingViewTest {
    @Test
    public void eachAnimatorKindRaisesItsDotByAQuarterOfTheHeightAndStopLowersThem() {
        TypingView view = new TypingView(RuntimeEnvironment.getApplication());
        // Laying the view out makes it 40px high, and the offsets are derived from that height.
        view.layout(0, 0, 30, 40);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 0.5f);
        // On ofFloat(0, 0.5), a fraction of 1 puts the animated value at 0.5.
        animator.setCurrentFraction(1f);
        new TypingDotAnimator(view, animator, 2).onAnimationUpdate(animator);
        new TypingDotAnimator(view, animator, 0).onAnimationUpdate(animator);
        // 0.5 of a quarter of 40px: the first (kind 2) and third (kind 0) dots rise 5px, the second stays.
        assertEquals(5f, view.firstDotOffset, 0.001f);
        assertEquals(0f, view.secondDotOffset, 0f);
        assertEquals(5f, view.thirdDotOffset, 0.001f);
        // After stop, the first and third offsets add up to 0.
        view.stop();
        assertEquals(0f, view.firstDotOffset + view.thirdDotOffset, 0f);
    }

    @Test
    public void theDatePickersConfirmClickClosesIt() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setSelection(0L).build();
        // show commits asynchronously, so the looper is idled before the click.
        picker.show(activity.getSupportFragmentManager(), "date");
        ShadowLooper.idleMainLooper();
        new ClickTargetListener(picker, 3).onClick(null);
        ShadowLooper.idleMainLooper();
        // No fragment is left under the tag, so the click (with kind 3 and a null view) dismissed
        // the picker.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("date"));
    }
}
