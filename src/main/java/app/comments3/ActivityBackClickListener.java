/*
 * Click listener that calls onBackPressed on the given activity. Mode 0 and every other mode run
 * the same code, so mode has no effect on the outcome.
 */
package app.comments3;

import ag.c1;

import android.view.View;

import androidx.activity.ComponentActivity;

import landaZo.core.presentation.base.BaseActivity;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public ActivityBackClickListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BaseActivity.NO_LAYOUT;
                c1.u(componentActivity, "this$0");
                // A new mode needs its own case above default, which otherwise also goes back.
                componentActivity.onBackPressed();
                return;
            default:
                int i3 = BaseActivity.NO_LAYOUT;
                c1.u(componentActivity, "this$0");
                componentActivity.onBackPressed();
                return;
        }
    }
}
