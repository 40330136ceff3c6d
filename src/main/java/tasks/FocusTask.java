package tasks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A posted focus task (FloatingInputEditText posts kind 12 when its window gains focus): the view
 * takes the focus and the soft keyboard is shown for it.
 */
public final class FocusTask implements Runnable {
    public final View view;
    public final int kind;

    public FocusTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
