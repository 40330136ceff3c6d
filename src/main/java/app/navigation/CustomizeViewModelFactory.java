/*
 * Builds CustomizeViewModel instances from twelve javax.inject Providers. Each get() asks every
 * provider for one value, passes six of them to the constructor, assigns the other six to fields
 * the view model inherits, and returns the new object, so no two calls share a view model. The
 * constructor stores the providers purely by position, so the argument order decides which value
 * reaches which slot.
 */
package app.navigation;

import app.ui.ResourceProvider;

import app.comments.repository.LoginStateHandler;

import javax.inject.Provider;

import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.ReportErrorUseCase;
import app.comments2.SdkManagerHolder3;
import app.comments2.UserHolder2;
import app.comments2.ViewTracker;

import dispatchers.DispatcherProvider2;

import errors.ErrorEventMapper;

public final class CustomizeViewModelFactory implements eo.c {
    /**
     * What each provider supplies is fixed by its constructor position and the cast in get(), not
     * by its field name: screenTypeProvider, for one, yields the AuthorizeAndResetUseCase stored
     * as installationRepository.
     */
    public final Provider authorizationRepositoryProvider;
    public final Provider clarityProvider;
    public final Provider commentProvider;
    public final Provider conversationProvider;
    public final Provider customizeViewUseCaseProvider;
    public final Provider dispatchersProvider;
    public final Provider getConfigUseCaseProvider;
    public final Provider reportProvider;
    public final Provider resourceProviderProvider;
    public final Provider screenTypeProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider threadProvider;

    public CustomizeViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.customizeViewUseCaseProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.authorizationRepositoryProvider = provider3;
        this.dispatchersProvider = provider4;
        this.resourceProviderProvider = provider5;
        this.getConfigUseCaseProvider = provider6;
        this.screenTypeProvider = provider7;
        this.conversationProvider = provider8;
        this.commentProvider = provider9;
        this.clarityProvider = provider10;
        this.reportProvider = provider11;
        this.threadProvider = provider12;
    }

    @Override
    public final Object get() {
        // A provider returning the wrong type fails here with ClassCastException; the six fields
        // set below have not yet been assigned by this factory while the constructors run.
        CustomizeViewModel customizeViewModel = new CustomizeViewModel((ViewTracker) this.customizeViewUseCaseProvider.get(), (storage.SharedPreferencesProvider) this.sharedPreferencesProvider.get(), (LoginStateHandler) this.authorizationRepositoryProvider.get(), (DispatcherProvider2) this.dispatchersProvider.get(), (ResourceProvider) this.resourceProviderProvider.get(), (AppInitUseCase) this.getConfigUseCaseProvider.get());
        customizeViewModel.installationRepository = (AuthorizeAndResetUseCase) this.screenTypeProvider.get();
        customizeViewModel.sendEventUseCase = (AnalyticsTracker) this.conversationProvider.get();
        customizeViewModel.sendErrorEventUseCase = (ReportErrorUseCase) this.commentProvider.get();
        customizeViewModel.errorEventCreator = (ErrorEventMapper) this.clarityProvider.get();
        customizeViewModel.pageNavigator = (UserHolder2) this.reportProvider.get();
        customizeViewModel.commentsRepository = (SdkManagerHolder3) this.threadProvider.get();
        return customizeViewModel;
    }
}
