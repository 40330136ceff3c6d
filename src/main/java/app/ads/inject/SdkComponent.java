package app.ads.inject;

import android.content.Context;

import javax.inject.Provider;

import app.cache2.LogoutStateHolder;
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
import app.remote.SsoRemoteDataSource;
import landazo.core.preferences.SharedPreferencesManager;
import retrofit2.Retrofit;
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
    public final Provider<AdditionalConfigurationProvider> sdkUserDataWorker;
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
        sdkUserDataWorker = (Provider) graph.coreLazyProvider;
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

    /**
     * A screen's view model from the graph's view model map; the conversation screen's is made here
     * meanwhile (a graph slot that takes another class); a class the map lacks is made as it stands.
     */
    @SuppressWarnings("unchecked")
    public androidx.lifecycle.ViewModel createViewModel(Class<?> modelClass) {
        androidx.lifecycle.ViewModel screenViewModel = conversation.ConversationViewModels.create(this, modelClass);
        if (screenViewModel instanceof app.comments3.CommentsViewModel) injectMembers((app.comments3.CommentsViewModel) screenViewModel);
        if (screenViewModel != null) return screenViewModel;
        try {
            return graph.viewModelFactoryProvider.get().create((Class<androidx.lifecycle.ViewModel>) modelClass);
        } catch (IllegalArgumentException notInTheMap) {
            return new androidx.lifecycle.ViewModelProvider.NewInstanceFactory().create((Class<androidx.lifecycle.ViewModel>) modelClass);
        }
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
