/*
 * Renders the submit button and its progress bar from a pair of screen state and SubmitState.
 * create stores the pair in value on a fresh handler, invoke casts its argument to Pair and runs
 * invokeSuspend on that handler, and invokeSuspend branches on the SubmitState ordinal. A null
 * pair or a null screen state changes nothing, which covers the view model's initial null submit
 * state. Each of the four handled ordinals sets the button's enabled flag, its text and the
 * progress bar's visibility together.
 */
package app.comments.report;

import ag.c1;

import android.view.View;
import android.widget.TextView;

import com.cellit.cellitnews.wrgb.R;

import screen.ReportScreenState;
import app.report.state.SubmitState;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

public final class SubmitStateHandler extends po.h_2 implements vo.p_2<Object, Object, Object> {
    /**
     * The pair handed to create; invokeSuspend reads it once.
     */
    public Object value;
    public final ReportReasonsSubmitFragment fragment;

    public SubmitStateHandler(ReportReasonsSubmitFragment reportReasonsSubmitFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        SubmitStateHandler handler = new SubmitStateHandler(fragment, continuation);
        handler.value = state;
        return handler;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        SubmitStateHandler handler = this;
        // Each emitted pair gets its own handler object, so value is never shared between two
        // runs.
        Object unit = handler.create((kotlin.Pair) pair, (kotlin.coroutines.Continuation) continuation);
        handler = (SubmitStateHandler) unit;
        return handler.invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        TextView appCompatTextView;
        View view;
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(object);

        // The pair holds the screen state and the submit button state.
        kotlin.Pair entry = (kotlin.Pair) this.value;
        if (entry != null) {
            ReportScreenState screenState = (ReportScreenState) entry.getFirst();
            if (screenState != null) {
                SubmitState buttonState = (SubmitState) entry.getSecond();
                // Any ordinal above 3 returns without changing the views.
                int ordinal = buttonState.ordinal();

                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // Try again: button enabled, progress bar hidden, "try again" text.
                                appCompatTextView = fragment.btnSubmit;
                                // btnSubmit and submitProgressBar are read from the fragment on
                                // each use and checked each time; a null view ends with an
                                // exception, so the views must be bound when a state arrives.
                                if (appCompatTextView == null) {
                                    c1.o0("btnSubmit");
                                    throw null;
                                }
                                appCompatTextView.setEnabled(true);
                                view = fragment.submitProgressBar;
                                if (view == null) {
                                    c1.o0("submitProgressBar");
                                    throw null;
                                }
                                view.setVisibility(View.GONE);
                                appCompatTextView = fragment.btnSubmit;
                                if (appCompatTextView == null) {
                                    c1.o0("btnSubmit");
                                    throw null;
                                }
                                // The retry label comes from a fixed string resource rather than
                                // screenState.textRes, so it is the same for every screen state.
                                appCompatTextView.setText(fragment.getString(R.string.landazo_core_report_reasons_button_try_again));
                            }
                            return jo.u_2.a;
                        }
                        // Loading: button disabled, progress bar shown, no text.
                        appCompatTextView = fragment.btnSubmit;
                        if (appCompatTextView == null) {
                            c1.o0("btnSubmit");
                            throw null;
                        }
                        // A disabled button takes no clicks, so no second submit can start while
                        // the progress bar is showing.
                        appCompatTextView.setEnabled(false);
                        view = fragment.submitProgressBar;
                        if (view == null) {
                            c1.o0("submitProgressBar");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                        appCompatTextView = fragment.btnSubmit;
                        if (appCompatTextView == null) {
                            c1.o0("btnSubmit");
                            throw null;
                        }
                        // The label is cleared while loading. Only the enabled and disabled
                        // branches put it back from screenState.textRes.
                        appCompatTextView.setText("");
                        return jo.u_2.a;
                    }
                    // Submit disabled: progress bar hidden, screen text, button disabled.
                    view = fragment.submitProgressBar;
                    if (view == null) {
                        c1.o0("submitProgressBar");
                        throw null;
                    }
                    view.setVisibility(View.GONE);
                    appCompatTextView = fragment.btnSubmit;
                    if (appCompatTextView == null) {
                        c1.o0("btnSubmit");
                        throw null;
                    }
                    appCompatTextView.setText(fragment.getString(screenState.textRes));
                    appCompatTextView = fragment.btnSubmit;
                    if (appCompatTextView == null) {
                        c1.o0("btnSubmit");
                        throw null;
                    }
                    // This state comes from selectReason when a reason needs more text than was
                    // typed; the label stays visible, unlike in the loading layout.
                    appCompatTextView.setEnabled(false);
                    return jo.u_2.a;
                }
                // Submit enabled: progress bar hidden, screen text, button enabled.
                view = fragment.submitProgressBar;
                if (view == null) {
                    c1.o0("submitProgressBar");
                    throw null;
                }
                view.setVisibility(View.GONE);
                appCompatTextView = fragment.btnSubmit;
                if (appCompatTextView == null) {
                    c1.o0("btnSubmit");
                    throw null;
                }
                appCompatTextView.setText(fragment.getString(screenState.textRes));
                appCompatTextView = fragment.btnSubmit;
                if (appCompatTextView == null) {
                    c1.o0("btnSubmit");
                    throw null;
                }
                // This follows selectReason when the text is long enough or no extra text is
                // required; the try-again branch is the other place that enables the button again.
                appCompatTextView.setEnabled(true);
            }
        }
        return jo.u_2.a;
    }
}
