/*
 * Resumption state for AppealViewModel.loadAppealFlow, with an extra state slot: invokeSuspend
 * stores the resumed value in result, sets bit 31 of signalBits and calls loadAppealFlow again
 * with itself.
 */
package appeal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClarityViewModelContinuationAlt extends ContinuationImpl {
    public Object result;
    public int signalBits;
    public Object state;
    public final AppealViewModel viewModel;

    public ClarityViewModelContinuationAlt(AppealViewModel appealViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = appealViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; for example, 0x00000002 becomes 0x80000002.
        this.signalBits |= 0x80000000;
        return this.viewModel.loadAppealFlow(this);
    }
}
