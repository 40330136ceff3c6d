/*
 * Extends CommentsViewModel with the state for the login screen. Five of the nine constructor
 * arguments go to the superclass; four use cases and the resource provider are kept here. Ten
 * MutableLiveData fields give the screen values to observe, and pendingUrl, pendingState and
 * selectedNetwork hold the current choice. LoginViewModelFactory sets six more inherited fields
 * after construction, so they are not yet set while the constructor runs.
 */
package app.login;

import ag.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.comments.repository.LoginStateHandler;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.ConnectNetworksFilter;
import app.comments2.LoginUserUseCase;
import app.comments2.ResourceHolder;
import app.comments3.CommentsViewModel;
import app.ui.ResourceProvider;

import dispatchers.DispatcherProvider2;

import storage.SharedPreferencesProvider;

import landaZo.core.domain.model.LandaZoConnect;

public final class LoginViewModel extends CommentsViewModel {
    public final ResourceHolder socialNetworkUrlUseCase;
    public final AnalyticsTracker eventUseCase;
    public final ConnectNetworksFilter connectNetworksUseCase;
    public final ResourceProvider resourceProvider;
    public final LoginUserUseCase refreshTokenUseCase;

    /**
     * Each LiveData starts with no value, so observers get nothing until a value is set or posted.
     */
    public final MutableLiveData loadingState = new MutableLiveData();

    public final MutableLiveData errorState = new MutableLiveData();

    public final MutableLiveData networksState = new MutableLiveData();

    public final MutableLiveData urlState = new MutableLiveData();

    public final MutableLiveData connectState = new MutableLiveData();

    public final MutableLiveData eventState = new MutableLiveData();

    public final MutableLiveData tokenState = new MutableLiveData();

    public final MutableLiveData configState = new MutableLiveData();

    public final MutableLiveData dialogState = new MutableLiveData();

    public final MutableLiveData messageState = new MutableLiveData();

    /**
     * These start null; nothing in this class assigns them.
     */
    public String pendingUrl;
    public String pendingState;
    public LandaZoConnect selectedNetwork;

    public LoginViewModel(
            SharedPreferencesProvider sharedPreferencesProvider,
            AppInitUseCase getConfigUseCase,
            LoginStateHandler authorizationRepository,
            DispatcherProvider2 dispatchers,
            ResourceHolder getSocialNetworkUrlUseCase,
            AnalyticsTracker eventUseCase,
            ConnectNetworksFilter getConnectNetworksUseCase,
            ResourceProvider resourceProvider,
            LoginUserUseCase refreshUserTokenUseCase) {

        // Java requires the super call first, so the superclass receives its five arguments before
        // any null check below runs.
        super(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase,
                resourceProvider);

        // A null argument fails here with its parameter name, unless the superclass constructor
        // already failed on it.
        Intrinsics.checkNotNullParameter(sharedPreferencesProvider, "sharedPreferencesProvider");
        Intrinsics.checkNotNullParameter(getConfigUseCase, "getConfigUseCase");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(getSocialNetworkUrlUseCase, "getSocialNetworkUrlUseCase");
        Intrinsics.checkNotNullParameter(eventUseCase, "eventUseCase");
        Intrinsics.checkNotNullParameter(getConnectNetworksUseCase, "getConnectNetworksUseCase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(refreshUserTokenUseCase, "refreshUserTokenUseCase");

        // Stored under shorter names: getSocialNetworkUrlUseCase becomes socialNetworkUrlUseCase,
        // getConnectNetworksUseCase becomes connectNetworksUseCase, refreshUserTokenUseCase
        // becomes refreshTokenUseCase.
        this.socialNetworkUrlUseCase = getSocialNetworkUrlUseCase;
        this.eventUseCase = eventUseCase;
        this.connectNetworksUseCase = getConnectNetworksUseCase;
        this.resourceProvider = resourceProvider;
        this.refreshTokenUseCase = refreshUserTokenUseCase;
    }

    /** The key the login calls and the registration events go under: the post the screen was opened for. */
    public final String userId() {
        return getPostIdOrDefault();
    }
}
