/*
 * Resumption state for AppealViewModel.isAppealEnabled: invokeSuspend stores the resumed value in
 * result, sets bit 31 of signalBits and calls isAppealEnabled again with itself.
 */
package appeal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClarityViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int signalBits;
    public final AppealViewModel viewModel;

    public ClarityViewModelContinuation(AppealViewModel appealViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = appealViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; for example, 0x00000001 becomes 0x80000001.
        this.signalBits |= 0x80000000;
        return this.viewModel.isAppealEnabled(this);
    }
}
