/*
 * Dependency-injection factory that builds a new CommentCreationViewModel on each get call. The
 * constructor only stores twenty-four providers, and nothing is resolved until get. get then pulls
 * eighteen providers in a fixed order to use as constructor arguments. It assigns six more to
 * public fields of the new instance. Field names do not match what the providers yield, so read
 * the casts in get, not the names, to see what each one supplies.
 */
package app.commentcreation;

import app.comments.repository.CommentRepository;
import app.comments.repository.LoginStateHandler;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.CommentSubmitter;
import app.comments2.CommentsUseCase;
import app.comments2.ConfigSdkHolder;
import app.comments2.ConnectNetworksFilter;
import app.comments2.LoginFlowStarter;
import app.comments2.ReportErrorUseCase;
import app.comments2.SdkManagerHolder3;
import app.comments2.SdkSourceHandler;
import app.comments2.ServiceFactory;
import app.comments2.TypingStateSender;
import app.comments2.UseCaseFactory;
import app.comments2.UserHolder2;
import app.comments2.ViewTracker;
import app.comments3.CommentsViewModel;
import app.di.ScopedProvider;
import app.di.factory.RepositoryFactory;
import app.interceptors.DependencyFactory;
import app.interceptors.ProviderSwitchFactory;
import app.ui.ResourceProvider;
import comment.CommentViewModel;

import javax.inject.Provider;

import eo.ProviderRef;

import dispatchers.DispatcherProvider2;

import storage.SharedPreferencesProvider;

import errors.ErrorEventMapper;
import app.errors.ErrorsModuleFactory;

import app.ads3.CameraFeature;

import accessory.AccessoryViewManager;

public final class CommentCreationViewModelFactory implements eo.c {
    /**
     * Names here do not describe the products. For example, sessionProvider yields a
     * TypingStateSender and commentRepositoryProvider a ViewTracker. Check the cast in get before
     * renaming or reusing one.
     */
    public final Provider sessionProvider;
    public final Provider commentRepositoryProvider;
    public final Provider userProvider;
    public final Provider authProvider;
    public final Provider themeProvider;
    public final Provider configProvider;
    public final Provider analyticsProvider;
    public final Provider networkProvider;
    public final Provider mentionsProvider;
    public final Provider attachmentProvider;
    public final Provider draftProvider;
    public final Provider reactionProvider;
    public final Provider translationProvider;
    public final Provider userActionProvider;
    public final Provider spanProvider;
    public final Provider inputProvider;
    public final Provider uploadProvider;
    public final Provider navigationProvider;
    public final Provider eventBusProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerProvider;
    public final Provider stateProvider;
    public final Provider resourceProvider;
    public final Provider clockProvider;

    /**
     * Each parameter goes into one field in order, so argument position alone decides what each
     * field yields. Passing two providers in swapped positions can still compile, but then a cast
     * in get fails with ClassCastException when the view model is created.
     */
    public CommentCreationViewModelFactory(DependencyFactory dependencyFactory, ProviderSwitchFactory providerSwitchFactory, ServiceFactory serviceFactory, ProviderRef providerRef, ServiceFactory serviceFactory2, ProviderRef providerRef2, ErrorsModuleFactory indexedProvider, DependencyFactory dependencyFactory2, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, ScopedProvider scopedProvider, ProviderRef providerRef3, ScopedProvider scopedProvider2, Provider moduleProvider, UseCaseFactory useCaseFactory, DependencyFactory dependencyFactory3, RepositoryFactory repositoryFactory, ServiceFactory serviceFactory3, ErrorsModuleFactory indexedProvider2, ProviderSwitchFactory providerSwitchFactory2, ProviderSwitchFactory providerSwitchFactory3) {
        this.sessionProvider = dependencyFactory;
        this.commentRepositoryProvider = providerSwitchFactory;
        this.userProvider = serviceFactory;
        this.authProvider = providerRef;
        this.themeProvider = serviceFactory2;
        this.configProvider = providerRef2;
        this.analyticsProvider = indexedProvider;
        this.networkProvider = dependencyFactory2;
        this.mentionsProvider = provider;
        this.attachmentProvider = provider2;
        this.draftProvider = provider3;
        this.reactionProvider = provider4;
        this.translationProvider = provider5;
        this.userActionProvider = scopedProvider;
        this.spanProvider = providerRef3;
        this.inputProvider = scopedProvider2;
        this.uploadProvider = moduleProvider;
        this.navigationProvider = useCaseFactory;
        this.eventBusProvider = dependencyFactory3;
        this.dispatcherProvider = repositoryFactory;
        this.loggerProvider = serviceFactory3;
        this.stateProvider = indexedProvider2;
        this.resourceProvider = providerSwitchFactory2;
        this.clockProvider = providerSwitchFactory3;
    }

    @Override
    public final Object get() {
        TypingStateSender typingStateSender = (TypingStateSender) this.sessionProvider.get();
        ViewTracker viewTracker = (ViewTracker) this.commentRepositoryProvider.get();
        SdkSourceHandler sdkSourceHandler = (SdkSourceHandler) this.userProvider.get();
        // The local name says repository but the value is an AccessoryViewManager. Only its place
        // as the fourth constructor argument matters.
        AccessoryViewManager authenticationRepository = (AccessoryViewManager) this.authProvider.get();
        ReportErrorUseCase reportErrorUseCase = (ReportErrorUseCase) this.themeProvider.get();
        CommentRepository commentRepository = (CommentRepository) this.configProvider.get();
        CommentSubmitter commentSubmitter = (CommentSubmitter) this.analyticsProvider.get();
        LoginFlowStarter loginFlowStarter = (LoginFlowStarter) this.networkProvider.get();
        CommentsUseCase commentsUseCase = (CommentsUseCase) this.mentionsProvider.get();
        ConnectNetworksFilter connectNetworksFilter = (ConnectNetworksFilter) this.attachmentProvider.get();
        CommentViewModel commentViewModel = (CommentViewModel) this.draftProvider.get();
        CameraFeature cameraFeature = (CameraFeature) this.reactionProvider.get();
        ConfigSdkHolder configSdkHolder = (ConfigSdkHolder) this.translationProvider.get();
        ResourceProvider resourceProvider = (ResourceProvider) this.userActionProvider.get();
        LoginStateHandler loginStateHandler = (LoginStateHandler) this.spanProvider.get();
        SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) this.inputProvider.get();
        DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) this.uploadProvider.get();
        AppInitUseCase appInitUseCase = (AppInitUseCase) this.navigationProvider.get();
        // The arguments must follow CommentCreationViewModel's constructor order. The variable is
        // declared as CommentsViewModel, so the six fields assigned below must be accessible
        // through that type.
        CommentsViewModel commentCreationViewModel = new CommentCreationViewModel(typingStateSender, viewTracker, sdkSourceHandler, authenticationRepository, reportErrorUseCase, commentRepository, commentSubmitter, loginFlowStarter, commentsUseCase, connectNetworksFilter, commentViewModel, cameraFeature, configSdkHolder, resourceProvider, loginStateHandler, sharedPreferencesProvider, dispatcherProvider2, appInitUseCase);
        // These fields are set only after construction, so code running inside the constructor
        // cannot rely on any of these six dependencies.
        commentCreationViewModel.installationRepository = (AuthorizeAndResetUseCase) this.eventBusProvider.get();
        commentCreationViewModel.sendEventUseCase = (AnalyticsTracker) this.dispatcherProvider.get();
        // reportErrorUseCase above and this field are both ReportErrorUseCase but come from
        // different providers (themeProvider and loggerProvider). They may or may not be the same
        // instance.
        commentCreationViewModel.sendErrorEventUseCase = (ReportErrorUseCase) this.loggerProvider.get();
        commentCreationViewModel.errorEventCreator = (ErrorEventMapper) this.stateProvider.get();
        // Names and types disagree here: pageNavigator receives a UserHolder2 and
        // commentsRepository a SdkManagerHolder3. Go by the casts.
        commentCreationViewModel.pageNavigator = (UserHolder2) this.resourceProvider.get();
        commentCreationViewModel.commentsRepository = (SdkManagerHolder3) this.clockProvider.get();
        return commentCreationViewModel;
    }
}
