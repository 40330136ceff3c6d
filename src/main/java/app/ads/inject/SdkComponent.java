package app.ads.inject;

import android.content.Context;

import javax.inject.Provider;

import api.ConversationService;
import app.api.ConfigApi;
import app.api.EventApi;
import app.cache2.AbTestCache;
import app.cache2.AdConfigCache;
import app.cache2.LogoutStateHolder;
import app.cache2.UserCache;
import app.cache2.ConfigLoader;
import app.comments.repository.AbTestGroupsRepository;
import app.comments.repository.AdConfigRepository;
import app.comments.repository.CommentRepository;
import app.comments.repository.ConfigRepository;
import app.comments.repository.EventTracker;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.ServiceHolder;
import app.comments.repository.TimeoutConfig;
import app.comments.repository.UserSessionManager;
import app.comments2.AppInitUseCase;
import app.comments2.LogoutUseCase;
import app.comments2.UserHolder2;
import app.di.factory.ApiBaseUrl;
import app.di.factory.ContextModule;
import app.interceptors.HeaderInterceptor;
import app.remote.AbDataRepository;
import app.remote.CommentRemoteDataSource;
import app.remote.ConversationDataSource;
import app.remote.EventRepository;
import app.remote.SsoRemoteDataSource;
import app.remote.UserRepository;
import app.ui.ResourceProvider;
import landazo.core.preferences.SharedPreferencesManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import conversation.realtime.ConversationStore;
import services.CommentService;
import services.SsoService;
import sso.SsoAuthorizerRepository;
import config.AdditionalConfigurationProvider;

/**
 * The comments SDK's object graph, built once by ChatSessionObserver.initDependencies: the REST
 * client against ApiBaseUrl (with the header interceptor that sends and keeps the session token, and
 * the forbidden-retry interceptor that recovers a refused session and retries the call),
 * the data sources, the repositories and the parts the use cases take. Each provider hands out one
 * shared instance, made on first use. The modules are kept as given; the graph builds its objects
 * itself.
 */
public final class SdkComponent extends SpotAdsComponent {
    public final ContextModule contextModule;
    public final Object providersModule;
    public final Object supportModule;
    public final Object serviceModule;
    public final Object useCaseModule;
    public final Object dataModule;
    public final Object secondaryDataModule;
    public final Object builderProvidersModule;
    /** The SDK's graph: the providers below are its. */
    public final viewmodel.DaggerSpotAdsComponent graph;

    public final Provider<SharedPreferencesManager> preferences;
    public final Provider<Retrofit> retrofit;
    public final Provider<SsoRemoteDataSource> ssoRemoteDataSource;
    public final Provider<LogoutStateHolder> loginStateHolder;
    /** The login state handler (SSO calls and the login state the screens observe). */
    public final Provider<LoginStateHandler> rubiconRepository;
    /** The user session (the signed-in user, cached). */
    public final Provider<UserSessionManager> remoteConfigLoader;
    /** The conversation data source. */
    public final Provider<ServiceHolder> sdkManager;
    /** The analytics events sender. */
    public final Provider<EventTracker> userStatsChecker;
    public final Provider<AdConfigRepository> adConfigRepository;
    /** The spot's config: fetched, kept per spot and in memory, refreshed once its validation time is over. */
    public final Provider<ConfigRepository> configRepository;
    /** The comments: the conversations read (main and thread caches) and the comment actions. */
    public final Provider<CommentRepository> commentRepository;
    /** The reader's A/B test groups. */
    public final Provider<AbTestGroupsRepository> userStatsRepository;
    /** The session recovery the REST client runs when the backend refuses the session (403). */
    public final Provider<app.ui.SessionRecoveryManager> sessionRecovery = single(this::newSessionRecovery);
    /** The stored settings the SSO analytics read. */
    public final Provider<SsoAuthorizerRepository> ssoAuthorizer;
    /** The feature flags the host turned on (none by default). */
    public final Provider<AdditionalConfigurationProvider> sdkUserDataWorker = single(AdditionalConfigurationProvider::new);
    public final Provider<analytics.AnalyticsRepository> analyticsRepository = single(analytics.AnalyticsRepository::new);
    public final TimeoutConfig adConfigTimeout = new TimeoutConfig();
    public final TimeoutConfig configTimeout = new TimeoutConfig();

    public SdkComponent(ContextModule contextModule, Object providersModule, Object supportModule, Object serviceModule,
                        Object useCaseModule, Object dataModule, Object secondaryDataModule, Object builderProvidersModule) {
        this.contextModule = contextModule;
        this.providersModule = providersModule;
        this.supportModule = supportModule;
        this.serviceModule = serviceModule;
        this.useCaseModule = useCaseModule;
        this.dataModule = dataModule;
        this.secondaryDataModule = secondaryDataModule;
        this.builderProvidersModule = builderProvidersModule;
        Context context = contextModule.context;
        graph = new viewmodel.DaggerSpotAdsComponent(new app.di.ProviderMapBuilder(context), (providers.ProvidersModule) providersModule,
                new app.support.MiscHelpers(), new ContextModule(context), (app.network2.ServiceModule) serviceModule,
                (data.DataModule) dataModule, (data.DataModule) secondaryDataModule, (providers.ProvidersModule) builderProvidersModule);
        preferences = (Provider) graph.coreFactory;
        retrofit = () -> ((app.support.s0_2) graph.dataChainProvider.get()).retrofit;
        ssoRemoteDataSource = (Provider) graph.mappedSourceProvider;
        rubiconRepository = (Provider) graph.conversationRepositoryProvider;
        loginStateHolder = () -> rubiconRepository.get().getEvents();
        remoteConfigLoader = (Provider) graph.userRepositoryProvider;
        sdkManager = (Provider) graph.secondaryContentProvider;
        userStatsChecker = (Provider) graph.sourceContentProvider;
        adConfigRepository = (Provider) graph.configRepositoryProvider;
        configRepository = (Provider) graph.commentRepositoryProvider;
        userStatsRepository = (Provider) graph.authRepositoryProvider;
        ssoAuthorizer = (Provider) graph.coreBindingProvider;
        commentRepository = (Provider) graph.contentProvider;
        settingsWorker = (Provider) graph.interactorProvider;
        adsWebViewProvider = () -> ((app.ads3.AdsServiceHolder) graph.spotAdsManagerProvider.get()).service;
    }

    /** The screens' view model factory (their inject reads viewModelFactoryProvider): each view model built from this graph. */
    {
        viewModelFactoryProvider = single(() -> new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(createViewModel(modelClass));
            }
        });
    }

    /** A screen's view model with what it takes from the graph; one that takes nothing is made as it stands. */
    @SuppressWarnings("unchecked")
    public androidx.lifecycle.ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == app.navigation.CustomizeViewModel.class) return newCustomizeViewModel();
        androidx.lifecycle.ViewModel screenViewModel = conversation.ConversationViewModels.create(this, modelClass);
        if (screenViewModel == null) screenViewModel = app.lorrazo.PreConversationViewModels.create(this, modelClass);
        if (screenViewModel instanceof app.comments3.CommentsViewModel) injectMembers((app.comments3.CommentsViewModel) screenViewModel);
        if (screenViewModel != null) return screenViewModel;
        app.ads3.ChatSessionObserver observer = providers.ProvidersModule.provideChatSessionObserver();
        if (modelClass == reportreasons.ReportReasonsViewModel.class) {
            return (androidx.lifecycle.ViewModel) graph.reportReasonsViewModelFactory.get();
        }
        if (modelClass == app.reportcomment.ReportReasonsViewModel.class) {
            return new app.reportcomment.ReportReasonsViewModel(this.configRepository.get(), new app.comments2.BrandColorProvider(this.configRepository.get()),
                    new app.comments2.ReportCommentUseCase(this.commentRepository.get()), new app.comments2.SdkSourceHandler(observer), newAppealGateway());
        }
        if (modelClass == app.comments.report.ReportReasonsSubmitViewModel.class) {
            return new app.comments.report.ReportReasonsSubmitViewModel(this.configRepository.get(), new app.comments2.BrandColorProvider(this.configRepository.get()),
                    new app.comments2.ReportCommentUseCase(this.commentRepository.get()), new app.comments2.SdkSourceHandler(observer), newAppealGateway());
        }
        if (modelClass == comment.creation.CreateCommentViewModel.class) {
            return newCreateCommentViewModel();
        }
        if (modelClass == app.commentcreation.CommentCreationViewModel.class) {
            return newFloatingCommentCreationViewModel();
        }
        if (modelClass == app.login.LoginViewModel.class) {
            app.comments3.CommentsViewModel login = app.login.LoginViewModels.create(this);
            injectMembers(login);
            return login;
        }
        if (modelClass == app.profile.ProfileViewModel.class) {
            return (androidx.lifecycle.ViewModel) graph.profileViewModelFactory.get();
        }
        androidx.lifecycle.ViewModel thread = app.comments.CommentThreadViewModels.create(this, modelClass);
        if (thread != null) return thread;
        if (modelClass == appeal.AppealViewModel.class) return appeal.AppealViewModels.create(this);
        return new androidx.lifecycle.ViewModelProvider.NewInstanceFactory().create((Class<androidx.lifecycle.ViewModel>) modelClass);
    }

    /** The comment creation screen's view model, made by its first-commit factory from this graph's providers (by kind). */
    private comment.creation.CreateCommentViewModel newCreateCommentViewModel() {
        app.ads3.ChatSessionObserver observer = providers.ProvidersModule.provideChatSessionObserver();
        app.ads3.AdsController controller = observer.getCoroutineScope();
        Provider<app.ads3.ChatSessionObserver> session = () -> observer;
        app.di.ProviderMapBuilder module = new app.di.ProviderMapBuilder(contextModule.context);
        return (comment.creation.CreateCommentViewModel) new comment.creation.CommentCreationViewModelFactory(
                new app.errors.ErrorsModuleFactory(commentRepository, preferences, () -> controller.storage, 1),
                new app.di.ScopedProvider(module, 4), new app.interceptors.DependencyFactory(remoteConfigLoader, rubiconRepository, 10),
                new app.interceptors.DependencyFactory(commentRepository, preferences, 12), new app.comments2.ServiceFactory(userStatsChecker, 1),
                new app.interceptors.ProviderSwitchFactory(session, 5), new app.interceptors.ProviderSwitchFactory(commentRepository, 4),
                new app.interceptors.ProviderSwitchFactory(configRepository, 10), new app.comments2.ServiceFactory(session, 7),
                new app.comments2.ServiceFactory(commentRepository, 10), new app.di.ScopedProvider(module, 3), commentRepository::get,
                new app.interceptors.DependencyFactory(() -> controller.networkClient, session, 6), new app.di.ScopedProvider(module, 5),
                rubiconRepository::get, dispatchers.DispatcherProvider2::new, new app.comments2.UseCaseFactory(rubiconRepository,
                        configRepository, adConfigRepository, userStatsRepository, () -> new UserHolder2(remoteConfigLoader.get()), 0),
                new app.interceptors.DependencyFactory(rubiconRepository, this::createAdsConfig, 11), newAnalyticsTrackerFactory(session),
                new app.comments2.ServiceFactory(userStatsChecker, 1), new app.errors.ErrorsModuleFactory(preferences, remoteConfigLoader,
                        new app.interceptors.ProviderSwitchFactory(remoteConfigLoader, 18), 0),
                new app.interceptors.ProviderSwitchFactory(remoteConfigLoader, 20), new app.interceptors.ProviderSwitchFactory(session, 7)).get();
    }

    /** The floating comment creation screen's view model, made by its first-commit factory from this graph's providers (by kind). */
    private app.commentcreation.CommentCreationViewModel newFloatingCommentCreationViewModel() {
        app.ads3.ChatSessionObserver observer = providers.ProvidersModule.provideChatSessionObserver();
        app.ads3.AdsController controller = observer.getCoroutineScope();
        Provider<app.ads3.ChatSessionObserver> session = () -> observer;
        app.di.ProviderMapBuilder module = new app.di.ProviderMapBuilder(contextModule.context);
        return (app.commentcreation.CommentCreationViewModel) new app.commentcreation.CommentCreationViewModelFactory(
                new app.interceptors.DependencyFactory(commentRepository, preferences, 12), new app.interceptors.ProviderSwitchFactory(session, 5),
                new app.comments2.ServiceFactory(session, 7), accessory.AccessoryViewManager::new, new app.comments2.ServiceFactory(userStatsChecker, 1),
                commentRepository::get, new app.errors.ErrorsModuleFactory(commentRepository, preferences, () -> controller.storage, 1),
                new app.interceptors.DependencyFactory(remoteConfigLoader, rubiconRepository, 10), new app.interceptors.ProviderSwitchFactory(commentRepository, 4),
                new app.interceptors.ProviderSwitchFactory(configRepository, 10), new app.comments2.ServiceFactory(commentRepository, 10),
                new app.di.ScopedProvider(module, 3), new app.interceptors.DependencyFactory(() -> controller.networkClient, session, 6),
                new app.di.ScopedProvider(module, 4), rubiconRepository::get, new app.di.ScopedProvider(module, 5), dispatchers.DispatcherProvider2::new,
                new app.comments2.UseCaseFactory(rubiconRepository, configRepository, adConfigRepository, userStatsRepository,
                        () -> new UserHolder2(remoteConfigLoader.get()), 0),
                new app.interceptors.DependencyFactory(rubiconRepository, this::createAdsConfig, 11), newAnalyticsTrackerFactory(session),
                new app.comments2.ServiceFactory(userStatsChecker, 1), new app.errors.ErrorsModuleFactory(preferences, remoteConfigLoader,
                        new app.interceptors.ProviderSwitchFactory(remoteConfigLoader, 18), 0),
                new app.interceptors.ProviderSwitchFactory(remoteConfigLoader, 20), new app.interceptors.ProviderSwitchFactory(session, 7)).get();
    }

    /** The analytics tracker's factory (RepositoryFactory's tracker kind) on this graph's providers. */
    private app.di.factory.RepositoryFactory newAnalyticsTrackerFactory(Provider<app.ads3.ChatSessionObserver> session) {
        return new app.di.factory.RepositoryFactory(userStatsChecker, remoteConfigLoader, new app.comments2.ServiceFactory(preferences, 11),
                new app.interceptors.DependencyFactory(userStatsRepository, this::createAdsRepository, 2), ssoAuthorizer, this::createAdsRepository,
                new app.comments2.ServiceFactory(session, 4));
    }

    /** The members the comments screens' view models take after construction (as CustomizeViewModelFactory sets them). */
    private void injectMembers(app.comments3.CommentsViewModel viewModel) {
        viewModel.installationRepository = new app.comments2.AuthorizeAndResetUseCase(this.rubiconRepository.get(), createAdsConfig());
        viewModel.sendEventUseCase = newAnalyticsTracker();
        viewModel.sendErrorEventUseCase = new app.comments2.ReportErrorUseCase(this.userStatsChecker.get());
        viewModel.errorEventCreator = new errors.ErrorEventMapper(this.preferences.get(), this.remoteConfigLoader.get(),
                new app.comments2.GetUserIdUseCase(this.remoteConfigLoader.get()));
        viewModel.pageNavigator = new app.comments2.UserHolder2(this.remoteConfigLoader.get());
        viewModel.commentsRepository = new app.comments2.SdkManagerHolder3(providers.ProvidersModule.provideChatSessionObserver());
    }

    /** The navigation activity's view model, made by its first-commit factory from this graph's parts. */
    private androidx.lifecycle.ViewModel newCustomizeViewModel() {
        return (androidx.lifecycle.ViewModel) graph.notificationsViewModelFactory.get();
    }

    /** The appeal requests' gateway (the report screens' appeal step) over the backend's appeal API. */
    private app.comments.repository.RepositoryGateway newAppealGateway() {
        return new app.comments.repository.RepositoryGateway(new app.remote.SourceHolder(
                new app.source.Source(this.retrofit.get().create(app.source.AppealApi.class))));
    }

    /** Loads the spot's config (and its ads and A/B groups) and the reader: the start-up use case. */
    public AppInitUseCase createAdsRepository() {
        return graph.conversationUseCase();
    }

    private app.ui.SessionRecoveryManager newSessionRecovery() {
        return new app.ui.SessionRecoveryManager(this.preferences.get(), createAdsConfig(), this.remoteConfigLoader.get(),
                this.configRepository.get(), providers.ProvidersModule.provideChatSessionObserver());
    }

    /** Clears the local session (login state, token, user, ad config): the logout use case. */
    public LogoutUseCase createAdsConfig() {
        return graph.startupUseCase();
    }

    /** The realtime poller (one per graph): the subscribed conversation screens' new comments and typing counts. */
    public final Provider<app.ui.RealtimeManager> settingsWorker;

    /** The ad web view's provider (one per graph): the spot's ad config and monetization check, load tracking, engine status. */
    public final Provider<app.ads3.AdsWebViewProvider> adsWebViewProvider;

    /** The analytics events of the screens: sent through the graph's event tracker with the reader and A/B groups. */
    public app.comments2.AnalyticsTracker newAnalyticsTracker() {
        return (app.comments2.AnalyticsTracker) graph.assemblyFactory.get();
    }

    /** A banner ad manager for a screen, on the graph's ad web view provider. */
    @Override
    public ads2.BannerAdManager advertisementManager() {
        return graph.advertisementManager();
    }

    private static <T> Provider<T> single(Provider<T> factory) {
        return new Provider<T>() {
            private T instance;

            @Override
            public synchronized T get() {
                if (instance == null) {
                    instance = factory.get();
                }
                return instance;
            }
        };
    }
}
