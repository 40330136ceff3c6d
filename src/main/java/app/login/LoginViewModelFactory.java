/*
 * Builds a new LoginViewModel on each get call from fifteen javax.inject Providers. The first nine
 * are read in order for the view-model's constructor, and the other six fill its public fields
 * afterwards. Each provider's get runs once per build, so whether objects are shared between
 * view-models depends on the providers, not on this factory. Each result is cast to the type the
 * view-model expects, so a provider of the wrong type fails with ClassCastException only when get
 * is called.
 */
package app.login;

import app.comments.repository.LoginStateHandler;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.ConnectNetworksFilter;
import app.comments2.LoginUserUseCase;
import app.comments2.ReportErrorUseCase;
import app.comments2.ResourceHolder;
import app.comments2.SdkManagerHolder3;
import app.comments2.UserHolder2;
import app.ui.ResourceProvider;

import di.Factory;

import dispatchers.DispatcherProvider2;

import storage.SharedPreferencesProvider;

import errors.ErrorEventMapper;

public final class LoginViewModelFactory implements Factory {
    public final javax.inject.Provider sharedPreferencesProvider;
    public final javax.inject.Provider getConfigUseCaseProvider;
    public final javax.inject.Provider authorizationRepositoryProvider;
    public final javax.inject.Provider dispatchersProvider;
    public final javax.inject.Provider socialNetworkUrlUseCaseProvider;
    public final javax.inject.Provider eventUseCaseProvider;
    public final javax.inject.Provider connectNetworksUseCaseProvider;
    public final javax.inject.Provider resourceProviderProvider;
    public final javax.inject.Provider refreshTokenUseCaseProvider;
    public final javax.inject.Provider stateProvider;
    public final javax.inject.Provider eventProvider;
    public final javax.inject.Provider networkProvider;
    public final javax.inject.Provider authProvider;
    public final javax.inject.Provider dialogProvider;
    public final javax.inject.Provider messageProvider;

    /**
     * Only stores the providers; none is called until get.
     */
    public LoginViewModelFactory(
            javax.inject.Provider sharedPreferencesProvider,
            javax.inject.Provider getConfigUseCaseProvider,
            javax.inject.Provider authorizationRepositoryProvider,
            javax.inject.Provider dispatchersProvider,
            javax.inject.Provider socialNetworkUrlUseCaseProvider,
            javax.inject.Provider eventUseCaseProvider,
            javax.inject.Provider connectNetworksUseCaseProvider,
            javax.inject.Provider resourceProviderProvider,
            javax.inject.Provider refreshTokenUseCaseProvider,
            javax.inject.Provider stateProvider,
            javax.inject.Provider eventProvider,
            javax.inject.Provider networkProvider,
            javax.inject.Provider authProvider,
            javax.inject.Provider dialogProvider,
            javax.inject.Provider messageProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.getConfigUseCaseProvider = getConfigUseCaseProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.socialNetworkUrlUseCaseProvider = socialNetworkUrlUseCaseProvider;
        this.eventUseCaseProvider = eventUseCaseProvider;
        this.connectNetworksUseCaseProvider = connectNetworksUseCaseProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.networkProvider = networkProvider;
        this.authProvider = authProvider;
        this.dialogProvider = dialogProvider;
        this.messageProvider = messageProvider;
    }
    
    @Override
    public Object get() {
        // Argument order must match the LoginViewModel constructor; a null from any of these nine
        // fails its null check inside that constructor.
        LoginViewModel instance = new LoginViewModel(
                (SharedPreferencesProvider) sharedPreferencesProvider.get(),
                (AppInitUseCase) getConfigUseCaseProvider.get(),
                (LoginStateHandler) authorizationRepositoryProvider.get(),
                (DispatcherProvider2) dispatchersProvider.get(),
                (ResourceHolder) socialNetworkUrlUseCaseProvider.get(),
                (AnalyticsTracker) eventUseCaseProvider.get(),
                (ConnectNetworksFilter) connectNetworksUseCaseProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (LoginUserUseCase) refreshTokenUseCaseProvider.get());

        // Pairing goes by position, not by name: stateProvider fills installationRepository,
        // networkProvider fills sendErrorEventUseCase, authProvider fills errorEventCreator,
        // dialogProvider fills pageNavigator and messageProvider fills commentsRepository. These
        // six are stored without null checks.
        instance.installationRepository = (AuthorizeAndResetUseCase) stateProvider.get();
        // A second AnalyticsTracker goes here, apart from the one passed as eventUseCase; the two
        // are the same object only if both providers return it.
        instance.sendEventUseCase = (AnalyticsTracker) eventProvider.get();
        instance.sendErrorEventUseCase = (ReportErrorUseCase) networkProvider.get();
        instance.errorEventCreator = (ErrorEventMapper) authProvider.get();
        instance.pageNavigator = (UserHolder2) dialogProvider.get();
        instance.commentsRepository = (SdkManagerHolder3) messageProvider.get();

        return instance;
    }
}
