/*
 * Builds a CreateCommentViewModel from 23 injected providers. Seventeen results go into the
 * constructor in a fixed positional order, and the other six are assigned to fields once the
 * instance exists. Each get() asks every provider once and returns a new view model. Several
 * parameters share a declared type, such as ProviderSwitchFactory, ServiceFactory or
 * DependencyFactory. Swapping them compiles, but it shows up only as a ClassCastException or wrong
 * wiring when get() runs.
 */
package comment.creation;

import javax.inject.Provider;

import app.comments2.CommentSubmitter;
import app.comments2.ServiceFactory;
import app.comments2.UseCaseFactory;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.CommentsUseCase;
import app.comments2.ConfigSdkHolder;
import app.comments2.ConnectNetworksFilter;
import app.comments2.LoginFlowStarter;
import app.comments2.ReportErrorUseCase;
import app.comments2.SdkManagerHolder3;
import app.comments2.SdkSourceHandler;
import app.comments2.TypingStateSender;
import app.comments2.UserHolder2;
import app.comments2.ViewTracker;
import app.comments3.CommentsViewModel;
import app.comments.repository.CommentRepository;
import app.comments.repository.LoginStateHandler;
import app.ads3.CameraFeature;
import app.di.ScopedProvider;
import app.di.factory.RepositoryFactory;
import dispatchers.DispatcherProvider2;
import errors.ErrorEventMapper;
import app.errors.ErrorsModuleFactory;
import app.interceptors.DependencyFactory;
import app.interceptors.ProviderSwitchFactory;
import storage.SharedPreferencesProvider;
import app.ui.ResourceProvider;
import comment.CommentViewModel;

public final class CommentCreationViewModelFactory implements eo.c {
    /**
     * No provider is asked for a value until get(); the constructor only stores them.
     */
    public final Provider commentSubmitterProvider;
    public final Provider resourceProviderProvider;
    public final Provider loginFlowStarterProvider;
    public final Provider typingStateSenderProvider;
    public final Provider reportErrorUseCaseProvider;
    public final Provider viewTrackerProvider;
    public final Provider commentsUseCaseProvider;
    public final Provider connectNetworksFilterProvider;
    public final Provider sdkSourceHandlerProvider;
    public final Provider commentViewModelProvider;
    public final Provider cameraFeatureProvider;
    public final Provider commentRepositoryProvider;
    public final Provider configSdkHolderProvider;
    public final Provider sharedPreferencesProviderProvider;
    public final Provider loginStateHandlerProvider;
    public final Provider dispatcherProviderProvider;
    public final Provider appInitUseCaseProvider;
    public final Provider authorizeAndResetUseCaseProvider;
    public final Provider analyticsTrackerProvider;
    /**
     * Yields a ReportErrorUseCase like reportErrorUseCaseProvider, but its value goes to the
     * sendErrorEventUseCase field, not to the constructor.
     */
    public final Provider sendErrorEventUseCaseProvider;
    public final Provider errorEventMapperProvider;
    public final Provider userHolderProvider;
    public final Provider sdkManagerHolderProvider;

    /**
     * Each concrete factory parameter is stored as a Provider, so every one of those types must
     * implement Provider for these assignments to compile.
     */
    public CommentCreationViewModelFactory(
            ErrorsModuleFactory commentSubmitterProvider,
            ScopedProvider resourceProviderProvider,
            DependencyFactory loginFlowStarterProvider,
            DependencyFactory typingStateSenderProvider,
            ServiceFactory reportErrorUseCaseProvider,
            ProviderSwitchFactory viewTrackerProvider,
            ProviderSwitchFactory commentsUseCaseProvider,
            ProviderSwitchFactory connectNetworksFilterProvider,
            ServiceFactory sdkSourceHandlerProvider,
            ServiceFactory commentViewModelProvider,
            ScopedProvider cameraFeatureProvider,
            eo.f_2 commentRepositoryProvider,
            DependencyFactory configSdkHolderProvider,
            ScopedProvider sharedPreferencesProviderProvider,
            eo.f_2 loginStateHandlerProvider,
            Provider dispatcherProviderProvider, // app.di.ModuleProvider kind 2 (it stays out: app.cache.ServiceHub)
            UseCaseFactory appInitUseCaseProvider,
            DependencyFactory authorizeAndResetUseCaseProvider,
            RepositoryFactory analyticsTrackerProvider,
            ServiceFactory sendErrorEventUseCaseProvider,
            ErrorsModuleFactory errorEventMapperProvider,
            ProviderSwitchFactory userHolderProvider,
            ProviderSwitchFactory sdkManagerHolderProvider) {
        this.commentSubmitterProvider = commentSubmitterProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.loginFlowStarterProvider = loginFlowStarterProvider;
        this.typingStateSenderProvider = typingStateSenderProvider;
        this.reportErrorUseCaseProvider = reportErrorUseCaseProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.commentsUseCaseProvider = commentsUseCaseProvider;
        this.connectNetworksFilterProvider = connectNetworksFilterProvider;
        this.sdkSourceHandlerProvider = sdkSourceHandlerProvider;
        this.commentViewModelProvider = commentViewModelProvider;
        this.cameraFeatureProvider = cameraFeatureProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.configSdkHolderProvider = configSdkHolderProvider;
        this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
        this.loginStateHandlerProvider = loginStateHandlerProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.appInitUseCaseProvider = appInitUseCaseProvider;
        this.authorizeAndResetUseCaseProvider = authorizeAndResetUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
        this.errorEventMapperProvider = errorEventMapperProvider;
        this.userHolderProvider = userHolderProvider;
        this.sdkManagerHolderProvider = sdkManagerHolderProvider;
    }

    /**
     * Every provider is asked once per call, in field order, and each result is cast to the type
     * the view model expects. A provider bound to another type fails here with ClassCastException.
     */
    public final Object get() {
        CommentSubmitter commentSubmitter = (CommentSubmitter)this.commentSubmitterProvider.get();
        ResourceProvider resourceProvider = (ResourceProvider)this.resourceProviderProvider.get();
        LoginFlowStarter loginFlowStarter = (LoginFlowStarter)this.loginFlowStarterProvider.get();
        TypingStateSender typingStateSender = (TypingStateSender)this.typingStateSenderProvider.get();
        ReportErrorUseCase reportErrorUseCase = (ReportErrorUseCase)this.reportErrorUseCaseProvider.get();
        ViewTracker viewTracker = (ViewTracker)this.viewTrackerProvider.get();
        CommentsUseCase commentsUseCase = (CommentsUseCase)this.commentsUseCaseProvider.get();
        ConnectNetworksFilter connectNetworksFilter = (ConnectNetworksFilter)this.connectNetworksFilterProvider.get();
        SdkSourceHandler sdkSourceHandler = (SdkSourceHandler)this.sdkSourceHandlerProvider.get();
        CommentViewModel commentViewModel = (CommentViewModel)this.commentViewModelProvider.get();
        CameraFeature cameraFeature = (CameraFeature)this.cameraFeatureProvider.get();
        CommentRepository commentRepository = (CommentRepository)this.commentRepositoryProvider.get();
        ConfigSdkHolder configSdkHolder = (ConfigSdkHolder)this.configSdkHolderProvider.get();
        SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider)this.sharedPreferencesProviderProvider.get();
        LoginStateHandler loginStateHandler = (LoginStateHandler)this.loginStateHandlerProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2)this.dispatcherProviderProvider.get();
        AppInitUseCase appInitUseCase = (AppInitUseCase)this.appInitUseCaseProvider.get();
        // Arguments are positional, so this order must match the CreateCommentViewModel
        // constructor's parameter list exactly.
        CommentsViewModel viewModel = new CreateCommentViewModel(
                commentSubmitter,
                resourceProvider,
                loginFlowStarter,
                typingStateSender,
                reportErrorUseCase,
                viewTracker,
                commentsUseCase,
                connectNetworksFilter,
                sdkSourceHandler,
                commentViewModel,
                cameraFeature,
                commentRepository,
                configSdkHolder,
                sharedPreferencesProvider,
                loginStateHandler,
                dispatcherProvider,
                appInitUseCase);
        // These six are assigned after construction, so code inside the view model's constructor
        // sees them unset.
        viewModel.installationRepository = (AuthorizeAndResetUseCase)this.authorizeAndResetUseCaseProvider.get();
        viewModel.sendEventUseCase = (AnalyticsTracker)this.analyticsTrackerProvider.get();
        viewModel.sendErrorEventUseCase = (ReportErrorUseCase)this.sendErrorEventUseCaseProvider.get();
        viewModel.errorEventCreator = (ErrorEventMapper)this.errorEventMapperProvider.get();
        viewModel.pageNavigator = (UserHolder2)this.userHolderProvider.get();
        viewModel.commentsRepository = (SdkManagerHolder3)this.sdkManagerHolderProvider.get();
        return viewModel;
    }
}
