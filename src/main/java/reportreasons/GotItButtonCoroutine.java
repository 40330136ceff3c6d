/*
 * Re-tints the popup fragment's got-it button with an int colour, but only while the view model's
 * state is THANK_YOU. In any other state it does nothing. After tinting, it applies a ripple built
 * from the same colour and a theme colour taken from the fragment's args. invoke builds a fresh
 * copy through create and runs invokeSuspend at once. The body never suspends, so the work is
 * finished before invoke returns Unit.
 */
package reportreasons;

import ag.Intrinsics;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import app.live.indicator.BrandTint;

import theme.ThemeUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;

import kotlin.jvm.functions.Function2;

public final class GotItButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Colour stored by create and read once per run of invokeSuspend.
     */
    public int value;
    public final ReportReasonsPopupFragment fragment;

    public GotItButtonCoroutine(ReportReasonsPopupFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GotItButtonCoroutine gotItButtonCoroutine = new GotItButtonCoroutine(this.fragment, completion);
        // The incoming value must be a Number, or this cast throws ClassCastException.
        gotItButtonCoroutine.value = ((Number) value).intValue();
        return gotItButtonCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Number) p1).intValue();
        Continuation continuation = (Continuation) p2;
        GotItButtonCoroutine gotItButtonCoroutine = (GotItButtonCoroutine) create(Integer.valueOf(i), continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        gotItButtonCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        int i = this.value;
        ReportReasonsPopupFragment fragment = this.fragment;
        // The state is checked when the run starts. A colour that arrives during CANCEL is not
        // kept or replayed by this code when the state later becomes THANK_YOU.
        if (((ReportReasonsViewModel) fragment.getViewModel()).viewModelSelfAlias.viewState.getValue() == PopupViewState.THANK_YOU) {
            AppCompatButton appCompatButton = fragment.gotItButton;
            if (appCompatButton != null) {
                BrandTint.tintButton(appCompatButton, i);
                AppCompatButton appCompatButton2 = fragment.gotItButton;
                if (appCompatButton2 != null) {
                    ReportReasonsArguments reportReasonsArguments = fragment.args;
                    if (reportReasonsArguments != null) {
                        LandaZoThemeParams theme = reportReasonsArguments.conversationOptions.getTheme();
                        Context contextRequireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                        // Tint comes first and ripple second. The ripple uses the same colour i as
                        // its first colour and the resolved theme colour as its second.
                        fragment.applyRippleColor(appCompatButton2, i, ThemeUtils.getThemeColor(contextRequireContext, theme));
                    } else {
                        // A missing args or button throws here; the throw null after each call is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnGotIt");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnGotIt");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
