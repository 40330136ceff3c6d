/*
 * A suspend frame for BaseFragment.observeViewModel: on resume it stores the incoming result, sets
 * the sign bit of label, and calls observeViewModel again with itself as the continuation.
 */
package landaZo.core.sample.ui.base;

import continuations.SuspendCallback;
import suspending.SuspendFrame;

public final class ObserveViewModelContinuation extends SuspendFrame {

    public int label;
    public Object result;
    public final BaseFragment fragment;

    public ObserveViewModelContinuation(BaseFragment baseFragment,
                                        SuspendCallback continuation) {
        super(continuation);
        fragment = baseFragment;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return fragment.observeViewModel(this);
    }
}
