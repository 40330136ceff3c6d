/*
 * A touch listener whose reaction is chosen by kind, with its target cast per kind. Kinds 0 to 2
 * watch the touch and return false, so the view still handles it. Kind 0 drops focus and the
 * keyboard on a search view. Kind 1 tracks time between finger lifts. Kind 2 manages parent
 * interception for a text input. Any other kind reports a press to the report view model and
 * returns true, consuming every event.
 */
package app.search.ui;

import android.view.MotionEvent;
import android.view.View;

import ag.c1;

import com.google.android.material.search.SearchView;
import com.urbanairship.android.layout.view.TextInputView;

import jo.u_2;

import sf.j_2;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;
import landaZo.core.sample.ui.base.BaseFragment;

import app.comments.report.OnEditTextClick;
import app.comments.report.ReportReasonsSubmitViewModel;
import app.comments.report.ReportReasonsViewModelContract;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // Mode 48 is the adjust-nothing soft input mode. Only in that mode does touching
                // the view close the keyboard.
                if (searchView.getSoftInputMode() == 48) { // Material's isAdjustNothingSoftInputMode()
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            case 1:
                j_2 touchTimer = (j_2) this.target;
                touchTimer.getClass();
                // Action 1 is the finger lift. m is cleared when the last lift was over 300 ms
                // ago, or when the clock went backwards, so u() runs with m false. m is then set
                // true and the time recorded. For example, lifts 200 ms apart keep m true for the
                // second u(); lifts 500 ms apart clear it.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - touchTimer.o;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        touchTimer.m = false;
                    }
                    touchTimer.u();
                    touchTimer.m = true;
                    touchTimer.o = System.currentTimeMillis();
                }
                return false;
            case 2:
                TextInputView textInputView = (TextInputView) this.target;
                int i2 = TextInputView.y;
                c1.u(textInputView, "this$0");
                c1.u(view, "v");
                c1.u(motionEvent, "event");
                // The parent is barred from intercepting at once. That hold is released, and unit
                // emitted through x, only when c.M accepts the event.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (com.bumptech.glide.c.M(motionEvent)) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    Object unit = u_2.a;
                    textInputView.x.g(unit);
                }
                return false;
            default:
                BaseFragment reportReasonsSubmitFragment = (ReportReasonsSubmitFragment) this.target;
                c1.u(reportReasonsSubmitFragment, "this$0");
                // Only a press (action 0) sends OnEditTextClick. Falling out of the switch returns
                // true, so the whole gesture is consumed here.
                if (motionEvent.getAction() == 0) {
                    ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) reportReasonsSubmitFragment.getViewModel()).viewModel.onAction(OnEditTextClick.instance);
                }
                break;
        }
        return true;
    }

    public TouchDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
