/*
 * Holds the profile's user and config and derives the subscriber-badge state from one source flow.
 * sourceState starts null and is fed by the coroutine launched at the end of construction.
 * enabledState turns each value into a subscriber flag, and only true flags reach two chained
 * BadgeConfigMapper stages, whose output becomes secondState. Both derived state flows are shared
 * in the view model scope and stop collecting as soon as their last subscriber leaves.
 */
package landazo.user.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import servicedefaults.DefaultProfileService;
import services.ProfileService;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import landaZo.core.domain.model.User;
import landaZo.core.domain.model.config.Config;

public final class UserProfileViewModel extends ViewModel {
    public final User user;
    public final Config config;
    public final ProfileService service;
    /**
     * self and owner both point at this same instance.
     */
    public final UserProfileViewModel self;
    public final UserProfileViewModel owner;
    public final MutableStateFlow sourceState;
    public final StateFlow<Boolean> enabledState;
    public final StateFlow secondState;
    public final MutableStateFlow mutableSecondState;
    public final StateFlow secondStateFlow;

    public UserProfileViewModel(User user, Config config) {
        super();
        // The service is always a new DefaultProfileService; the constructor takes no other.
        DefaultProfileService defaultService = new DefaultProfileService();
        this.user = user;
        this.config = config;
        this.service = defaultService;
        this.self = this;
        this.owner = this;
        // Starts null, which the flag mapping turns into false.
        this.sourceState = StateFlowKt.MutableStateFlow(null);
        StateFlow scopedState = FlowKt.asStateFlow(this.sourceState);
        // The merged BridgeFlow's kinds 9 and 8: whether the user is a subscriber (their single sign-on
        // data); only a subscriber goes on to the badge.
        this.enabledState = FlowKt.stateIn(FlowKt.map(scopedState, (value, c) -> value != null && ((User) value).getSsoData() != null && ((User) value).getSsoData().isSubscriber()), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), Boolean.FALSE);
        // With the filter below, the badge stages only ever see true. A user who is not a
        // subscriber sends nothing downstream, and secondState keeps its last value, null at
        // first.
        Flow distinctFlow = FlowKt.distinctUntilChanged(this.enabledState);
        Flow mappedFlow = FlowKt.filter(distinctFlow, (subscriber, c) -> subscriber);
        SwitchedFlowCollector subscribedFlow = new SwitchedFlowCollector(mappedFlow, this, 0);
        // The mode-1 collector wraps the mode-0 one: each flag first reaches the index-0 mapper,
        // whose collector is the index-1 mapper. An unlimited replay expiration keeps the last
        // value after sharing stops.
        this.secondState = FlowKt.stateIn(new SwitchedFlowCollector(subscribedFlow, this, 1),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
        // A separate state that starts null, exposed read-only as secondStateFlow.
        this.mutableSecondState = StateFlowKt.MutableStateFlow(null);
        this.secondStateFlow = FlowKt.asStateFlow(this.mutableSecondState);
        // ProfileLoadLambda (UserSubscriberEmitter: the user into sourceState) is launched in the view model scope as part of construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new UserSubscriberEmitter(this).invoke(c));
    }
}
