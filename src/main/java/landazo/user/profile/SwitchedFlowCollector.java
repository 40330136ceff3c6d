/*
 * Flow that, when collected, collects upstream through a BadgeConfigMapper wrapping the downstream
 * collector and the view model. The mapper gets index 0 when mode is 0 and index 1 for any other
 * mode. Nesting one instance inside another chains two mappers.
 */
package landazo.user.profile;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class SwitchedFlowCollector implements Flow {
    // Selects which mapping the collector applies to each upstream value
    public final int mode;
    public final Flow upstream;
    public final UserProfileViewModel viewModel;

    public SwitchedFlowCollector(Flow flow, UserProfileViewModel userProfileViewModel, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        Flow upstream = this.upstream;
        UserProfileViewModel viewModel = this.viewModel;
        // Both branches pass COROUTINE_SUSPENDED through unchanged so the caller suspends, and
        // return Unit once upstream collection has finished.
        switch (mode) {
            case 0:
                {
                    Object objCollect = upstream.collect(new BadgeConfigMapper(flowCollector, viewModel, 0), continuation);
                    return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
                }
            default:
                {
                    Object objCollect = upstream.collect(new BadgeConfigMapper(flowCollector, viewModel, 1), continuation);
                    return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
                }
        }
    }
}
