package landazo.user.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bridge.BridgeFlow;

import com.facebook.react.uimanager.d0_2;

import flow.MutableStateFlow;
import flow.StateFlow;

import servicedefaults.DefaultProfileService;
import services.ProfileService;
import sharing.SharingPolicies;
import stateflows.MutableStateFlows;

import landaZo.core.domain.model.User;
import landaZo.core.domain.model.config.Config;

public final class UserProfileViewModel extends ViewModel {
    public final User user;
    public final Config config;
    public final ProfileService service;
    public final UserProfileViewModel self;
    public final UserProfileViewModel owner;
    public final MutableStateFlow sourceState;
    public final StateFlow enabledState;
    public final StateFlow secondState;
    public final MutableStateFlow mutableSecondState;
    public final StateFlow secondStateFlow;

    /**
     * Both shared states live in the view model scope with whileSubscribed(0L, 3). enabledState
     * starts as false and secondState as null.
     */
    public UserProfileViewModel(User user, Config config) {
        DefaultProfileService defaultService = new DefaultProfileService();
        super();
        this.user = user;
        this.config = config;
        this.service = defaultService;
        this.self = this;
        this.owner = this;
        this.sourceState = MutableStateFlows.create(null);
        StateFlow scopedState = new StateFlow(this.sourceState);
        this.enabledState = com.bumptech.glide.d.k0(new BridgeFlow(scopedState, 9), ViewModelKt.getViewModelScope(this),
                SharingPolicies.whileSubscribed(0L, 3), Boolean.FALSE);
        BridgeFlow distinctFlow = com.bumptech.glide.d.G(this.enabledState);
        BridgeFlow mappedFlow = new BridgeFlow(distinctFlow, 8);
        SwitchedFlowCollector subscribedFlow = new SwitchedFlowCollector(mappedFlow, this, 0);
        // The mode-0 flow is wrapped in a mode-1 one. The mapper built with 0 sits nearer the
        // source, and the one built with 1 nearer the subscriber.
        this.secondState = com.bumptech.glide.d.k0(new SwitchedFlowCollector(subscribedFlow, this, 1),
                ViewModelKt.getViewModelScope(this), SharingPolicies.whileSubscribed(0L, 3), null);
        this.mutableSecondState = MutableStateFlows.create(null);
        this.secondStateFlow = new StateFlow(this.mutableSecondState);
        // ProfileLoadLambda is launched in the view model scope as part of construction.
        d0_2.E(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoadLambda(this, null), 3);
    }
}
