/*
 * Redraws the report popup for a given PopupViewState. In the cancel state, it fills the image,
 * title, description and both button labels from the screen state in the fragment's args. It then
 * shows the continue and cancel controls, hides the got-it button and gives the cancel control a
 * ripple. In the thank-you state, it swaps in the approved icon and thank-you texts, hides both
 * choices and shows the got-it button. invoke creates a new instance holding the state and runs
 * invokeSuspend immediately, which never suspends.
 */
package reportreasons;

import ag.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.cellit.cellitnews.wrgb.R;

import app.ui.ViewUtilsKt;

import theme.ThemeUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;

import kotlin.jvm.functions.Function2;

import screen.ReportScreenState;

/**
 * As a Function2, it receives the state and a Continuation. The fragment is captured once and
 * shared by every copy that create makes.
 */
public final class PopupViewStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The PopupViewState to render, stored as Object by create and cast back in invokeSuspend.
     */
    public Object state;
    public final ReportReasonsPopupFragment fragment;

    public PopupViewStateCoroutine(ReportReasonsPopupFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        PopupViewStateCoroutine popupViewStateCoroutine = new PopupViewStateCoroutine(this.fragment, completion);
        popupViewStateCoroutine.state = state;
        return popupViewStateCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PopupViewState popupViewState = (PopupViewState) p1;
        Continuation continuation = (Continuation) p2;
        // The state must be a PopupViewState, or this cast throws ClassCastException; null passes
        // the cast.
        PopupViewStateCoroutine popupViewStateCoroutine = (PopupViewStateCoroutine) create(popupViewState, continuation);
        Unit unit = Unit.INSTANCE;
        popupViewStateCoroutine.invokeSuspend(unit);
        // invoke always returns Unit, whatever invokeSuspend produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        // The state must not be null, since ordinal() is called on it below and would throw
        // NullPointerException.
        PopupViewState popupViewState = (PopupViewState) this.state;
        ReportReasonsPopupFragment fragment = this.fragment;
        // args is checked before any view is touched, so a missing args throws with the popup
        // unchanged.
        ReportReasonsArguments arguments = fragment.args;
        if (arguments != null) {
            // reportScreenState supplies the string resource ids for the cancel texts and the
            // thank-you description, so each screen state can word the popup differently.
            ReportScreenState reportScreenState = arguments.reportScreenState;
            // Ordinal 0 shows the cancel confirmation, ordinal 1 the thank-you screen
            switch (popupViewState.ordinal()) {
                // Views are filled in a fixed order. If a view is null, the branch throws and
                // names it, and views set before it keep their new values. For example, a null
                // tvDescription leaves the new image and title in place.
                case 0:
                    ImageView imageView = fragment.popupImage;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.landazo_core_ic_cancel);
                        TextView textView = fragment.titleView;
                        if (textView != null) {
                            // getString resolves the resource id against the fragment's context;
                            // an id that is not a string resource throws
                            // Resources.NotFoundException.
                            textView.setText(fragment.getString(reportScreenState.cancelTitleRes));
                            TextView textView2 = fragment.descriptionView;
                            if (textView2 != null) {
                                textView2.setText(fragment.getString(reportScreenState.cancelDescriptionRes));
                                TextView textView3 = fragment.continueReportingButton;
                                if (textView3 != null) {
                                    textView3.setText(fragment.getString(reportScreenState.continueButtonTextRes));
                                    TextView textView4 = fragment.cancelButton;
                                    if (textView4 != null) {
                                        textView4.setText(fragment.getString(reportScreenState.cancelButtonTextRes));
                                        // Both choice controls are made visible here because the
                                        // thank-you branch hides them. This way, a popup last
                                        // drawn in the thank-you state gets them back.
                                        View continueView = fragment.continueReportingButton;
                                        if (continueView != null) {
                                            continueView.setVisibility(View.VISIBLE);
                                            View cancelView = fragment.cancelReportButton;
                                            if (cancelView != null) {
                                                cancelView.setVisibility(View.VISIBLE);
                                                AppCompatButton appCompatButton2 = fragment.gotItButton;
                                                if (appCompatButton2 != null) {
                                                    // The got-it button is hidden so only the two
                                                    // choices remain; the thank-you branch is the one
                                                    // that shows it again.
                                                    ViewUtilsKt.hide(appCompatButton2);
                                                    LinearLayout linearLayout2 = fragment.cancelReportButton;
                                                    if (linearLayout2 != null) {
                                                        TextView textView5 = fragment.cancelButton;
                                                        if (textView5 != null) {
                                                            // The ripple's first colour is the cancel label's
                                                            // current text colour, read after the label text was
                                                            // set. The second colour is the theme colour from
                                                            // the fragment's conversation options.
                                                            int currentTextColor = textView5.getCurrentTextColor();
                                                            // requireContext throws IllegalStateException if the
                                                            // fragment is not attached, so this branch must run
                                                            // while it is.
                                                            LandaZoThemeParams theme = fragment.getConversationOptions().getTheme();
                                                            Context contextRequireContext = fragment.requireContext();
                                                            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                                                            int themeColor = ThemeUtils.getThemeColor(contextRequireContext, theme);
                                                            // The ripple goes on the cancelReportButton
                                                            // container, not on the label inside it.
                                                            fragment.applyRippleColor(linearLayout2, currentTextColor, themeColor);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("btnCancelTextView");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("btnCancelReport");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("btnGotIt");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("btnCancelReport");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnContinueReport");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnCancelTextView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnContinueReport");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivImage");
                        throw null;
                    }
                    break;
                // In the thank-you branch, only the description comes from reportScreenState; the
                // image and title are the same for every screen state. The got-it button's tint is
                // set separately by GotItButtonCoroutine.
                case 1:
                    ImageView imageView2 = fragment.popupImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.landazo_core_ic_approved);
                        TextView textView6 = fragment.titleView;
                        if (textView6 != null) {
                            textView6.setText(fragment.getString(R.string.landazo_core_report_reasons_popup_screen_thank_you_title));
                            TextView textView7 = fragment.descriptionView;
                            if (textView7 != null) {
                                textView7.setText(fragment.getString(reportScreenState.thankYouDescriptionRes));
                                AppCompatButton appCompatButton3 = fragment.continueReportingButton;
                                if (appCompatButton3 != null) {
                                    // Both choice controls are hidden, leaving got-it as the only
                                    // one of the three buttons visible.
                                    ViewUtilsKt.hide(appCompatButton3);
                                    LinearLayout linearLayout3 = fragment.cancelReportButton;
                                    if (linearLayout3 != null) {
                                        ViewUtilsKt.hide(linearLayout3);
                                        View view = fragment.gotItButton;
                                        if (view != null) {
                                            // Shown with setVisibility, undoing the hide done by
                                            // the cancel branch.
                                            view.setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnGotIt");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnCancelReport");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnContinueReport");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivImage");
                        throw null;
                    }
                    break;
                // Any other ordinal leaves every view as it was.
                default:
                    break;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        // Each completed path returns Unit; the failure paths above throw instead.
        return Unit.INSTANCE;
    }
}
