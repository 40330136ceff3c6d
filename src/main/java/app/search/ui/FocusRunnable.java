/*
 * Runs one of four focus and keyboard actions on a SearchView, chosen by kind. Kind 0 shows the
 * view. Kind 1 focuses the edit text and opens the soft keyboard. Kind 2 moves focus off the edit
 * text and closes the keyboard. Any other kind defers to SearchInternals. Kinds 1 and 2 try the
 * window insets controller first when the view asks for it, and fall back to InputMethodManager
 * when that path is off or no controller is found.
 */
package app.search.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.search.SearchInternals;
import com.google.android.material.search.SearchView;

public final class FocusRunnable implements Runnable {
    public final int kind;
    public final SearchView view;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.view.show();
                break;
            case 1:
                final SearchView searchView = this.view;
                final View editText = searchView.getEditText();
                if (editText.requestFocus()) {
                    // Event type 8 is the accessibility focused event. It is sent only when
                    // requestFocus succeeded, so accessibility services hear of focus that
                    // actually moved.
                    editText.sendAccessibilityEvent(8);
                }

                boolean showSuccess = false;

                // showSuccess becomes true only when a controller exists and the IME show was
                // requested through it. Otherwise the InputMethodManager call below runs.
                if (searchView.isUseWindowInsetsController()) {
                    WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(editText);
                    if (insetsController != null) {
                        insetsController.show(WindowInsetsCompat.Type.ime());
                        showSuccess = true;
                    }
                }

                if (!showSuccess) {
                    InputMethodManager imm = (InputMethodManager) ContextCompat.getSystemService(editText.getContext(), InputMethodManager.class);
                    // Flag 1 asks for an implicit show of the soft input for the edit text.
                    imm.showSoftInput(editText, 1);
                }
                break;
            case 2:
                final SearchView searchView2 = this.view;
                final View currentFocusView = searchView2.getEditText();
                currentFocusView.clearFocus();

                // The search bar is read by field name through SearchInternals. When the lookup
                // yields null, focus is simply cleared and nothing else takes it.
                View backKeyFallbackFocusView = SearchInternals.field(searchView2, SearchView.class, "searchBar");
                if (backKeyFallbackFocusView != null) {
                    backKeyFallbackFocusView.requestFocus();
                }

                boolean hideSuccess = false;

                if (searchView2.isUseWindowInsetsController()) {
                    WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(currentFocusView);
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsetsCompat.Type.ime());
                        hideSuccess = true;
                    }
                }

                // The fallback uses the edit text's window token with flags 0. It is skipped when
                // the controller already handled the hide, or when no InputMethodManager is
                // returned.
                if (!hideSuccess) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(currentFocusView.getContext(), InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
                    }
                }
                break;
            default:
                SearchInternals.requestFocusAndShowKeyboardIfNeeded(this.view);
                break;
        }
    }

    public FocusRunnable(SearchView searchView, int i) {
        this.kind = i;
        this.view = searchView;
    }
}
