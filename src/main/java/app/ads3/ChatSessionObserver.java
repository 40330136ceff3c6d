/*
 * Sets up the SDK for a React Native host and reacts to app-wide foreground and background
 * changes. init builds the dependency graph once through initDependencies, then registers this
 * object with the process lifecycle. It then either re-runs setup for the spot id already in
 * preferences or launches a config switch for a new one. initDependencies fills the shared fields
 * (coroutineScope, readingEventHelper, sharedPreferencesProvider, contextHelper), and every other
 * method reads them, so it must run first. onStart resumes ads work once config has loaded, and
 * onStop records reading time and launches background work.
 */
package app.ads3;

import runtime.Checks;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.AnalyticsRepository;
import app.ads.inject.SdkComponent;
import app.callbacks.NullableEmptyResponseHandler;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.ServiceHolder;
import app.comments.repository.AbTestGroupsRepository;
import app.comments.repository.UserSessionManager;
import app.comments.repository.EventTracker;
import app.comments2.AbTestGroupsUseCase;
import app.comments2.LogoutUseCase;
import app.comments2.AppInitUseCase;
import app.comments2.AnalyticsTracker;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.CompleteSSOUseCase;
import app.comments2.GetUserIdUseCase;
import app.comments2.ReportErrorUseCase;
import app.comments2.SdkInstanceHolder;
import app.comments2.StartSsoUseCase;
import app.comments2.UserHolder2;
import app.di.factory.ContextModule;
import app.di.factory.SharedPreferencesFactory;
import app.network2.ServiceModule;
import app.ui.ReadingTimeTracker;
import app.ui.ResourceProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.pal.h5_2;

import component.ComponentBuilder;
import landazo.core.preferences.CacheKey;
import landazo.core.preferences.SharedPreferencesManager;
import data.DataModule;
import dispatchers.DispatcherProvider2;
import events.comment.Mode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import zq.AnalyticsEventListener;
import logging.LogHelper;
import logging.LoggerInitializer;
import errors.ErrorEventMapper;
import providers.ProvidersModule;
import state.PageViewHolder;
import sso.SsoAuthorizerRepository;
import storage.SharedPreferencesProvider;
import support.SupportModule;
import text.StringUtils;
import tracking.PageTracker;
import usecase.UseCaseModule;
import config.AdditionalConfigurationProvider;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

import ui.pager.flow.InitResultCallback;

import java.util.UUID;

public class ChatSessionObserver implements DefaultLifecycleObserver {

    public static final Lazy logger = p4_2.v(LoggerInitializer.INSTANCE);
    /**
     * Null until initDependencies assigns it; runIfInitialized treats its nullness as the sign
     * that the SDK was never initialized.
     */
    public AdsController coroutineScope;
    public ReadingTimeTracker readingEventHelper;
    public AnalyticsEventListener eventTracker;
    public ResourceProvider contextHelper;
    public PageTracker pageTracker;
    public SharedPreferencesProvider sharedPreferencesProvider;
    public SdkComponent dependencyGraph;
    public com.landazo.reactnative.LorraZoFragmentCallback reactBridge;
    public Mode mode = Mode.DEFAULT;
    /**
     * Holds the last value computed by sanitizeKey, which both stores and returns it.
     */
    public String sanitizedPageId;

    /**
     * Returns the controller or fails through Checks.throwUninitialized; the throw null line is
     * reached only if that helper returns, and then raises a NullPointerException.
     */
    public final AdsController getCoroutineScope() {
        AdsController viewModel = coroutineScope;
        if (viewModel != null) return viewModel;
        Checks.throwUninitialized("coroutineScope");
        throw null;
    }

    /**
     * Requires a non-null context. The spot id decides between re-initializing the stored spot and
     * switching config; handler is passed only into the InitResultCallback.
     */
    public final void init(ReactApplicationContext context, String spotId, NullableEmptyResponseHandler handler) {
        Checks.checkExpressionNotNull(context.getApplicationContext(), "getApplicationContext(...)");
        Context applicationContext = context.getApplicationContext();
        Checks.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
        // The graph must exist before registration: adding an observer to a lifecycle that has
        // already started delivers onStart at once, and onStart calls getCoroutineScope, which
        // throws if coroutineScope is still null.
        initDependencies(applicationContext);
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
        AdsController viewModel = getCoroutineScope();
        InitResultCallback listener = new InitResultCallback(3, handler, this, spotId);
        // Reads the spot id saved in preferences so it can be compared with the one requested now.
        String currentSpotId = ((SharedPreferencesManager) viewModel.preferences).getSpotId();
        // Example: stored "sp1" and requested "sp1" run initSpot directly; requested "sp2" goes to
        // ConfigSwitchCoroutine with isFresh false; a blank stored id gives isFresh true.
        if (Checks.areEqual(spotId, currentSpotId)) {
            viewModel.initSpot(spotId, listener, true);
            return;
        }
        // Kotlin isBlank is true for an empty or whitespace-only string, so a spot id never saved
        // counts as a fresh setup.
        boolean isFresh = kotlin.text.StringsKt.isBlank(currentSpotId);
        AdsController.startAdsSetup(viewModel, new ConfigSwitchCoroutine(viewModel, isFresh, spotId, listener));
    }

    /**
     * Runs its body only while dependencyGraph is null, so a second call does nothing, even with a
     * different context; the first context passed stays in every module.
     */
    public final void initDependencies(Context context) {
        Checks.checkParameterNotNull(context, "context");
        if (this.dependencyGraph == null) {
            // The dependency graph is assembled by hand once, on first use.
            ComponentBuilder builder = new ComponentBuilder((Object) null);
            builder.contextModule = new ContextModule(context);
            builder.serviceModule = new ServiceModule(context);
            builder.dataModule = new DataModule();
            builder.secondaryDataModule = new DataModule();
            builder.useCaseModule = new UseCaseModule();
            // Only the context and service modules are checked as required; the following null
            // checks give defaults to the other builder slots.
            Checks.checkBuilderRequirement(ContextModule.class, (ContextModule) builder.contextModule);
            Checks.checkBuilderRequirement(ServiceModule.class, (ServiceModule) builder.serviceModule);
            if (builder.dataModule == null) {
                builder.dataModule = new DataModule();
            }
            if (builder.secondaryDataModule == null) {
                builder.secondaryDataModule = new DataModule();
            }
            if (builder.useCaseModule == null) {
                builder.useCaseModule = new UseCaseModule();
            }
            if (builder.providersModule == null) {
                builder.providersModule = new ProvidersModule();
            }
            ContextModule contextModule = (ContextModule) builder.contextModule;
            ProvidersModule providersModule = new ProvidersModule();
            SupportModule supportModule = new SupportModule();
            ServiceModule serviceModule = (ServiceModule) builder.serviceModule;
            UseCaseModule useCaseModule = (UseCaseModule) builder.useCaseModule;
            DataModule dataModule = (DataModule) builder.dataModule;
            DataModule secondaryDataModule = (DataModule) builder.secondaryDataModule;
            ProvidersModule builderProvidersModule = (ProvidersModule) builder.providersModule;
            // SdkComponent receives two ProvidersModule instances: the one created just above and
            // the one held by the builder.
            SdkComponent graph = new SdkComponent(contextModule, providersModule, supportModule, serviceModule, useCaseModule, dataModule, secondaryDataModule, builderProvidersModule);
            // dependencyGraph is set before the rest of this block, so an exception further down
            // leaves the graph in place while coroutineScope stays null.
            this.dependencyGraph = graph;
            // generatePageViewId and sanitizeKey depend on this field, and both throw if
            // initDependencies has not reached this line.
            sharedPreferencesProvider = SharedPreferencesFactory.create(contextModule);
            // Each consumer makes its own get() call on the graph's providers; whether those calls
            // return one shared instance depends on how the graph scopes them.
            LoginStateHandler authRepository = (LoginStateHandler) graph.rubiconRepository.get();
            UserSessionManager userSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            // SharedPreferencesFactory.create is called separately for each consumer below, so
            // each one gets its own SharedPreferencesManager object.
            SharedPreferencesManager startSsoPreferences = SharedPreferencesFactory.create(contextModule);
            UserSessionManager holderSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            UserHolder2 userHolder = new UserHolder2(holderSessionManager);
            StartSsoUseCase startSsoUseCase = new StartSsoUseCase(authRepository, userSessionManager, startSsoPreferences, userHolder);
            LoginStateHandler completeAuthRepository = (LoginStateHandler) graph.rubiconRepository.get();
            UserSessionManager completeSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            CompleteSSOUseCase completeSsoUseCase = new CompleteSSOUseCase(completeAuthRepository, completeSessionManager);
            AppInitUseCase adsRepository = graph.createAdsRepository();
            ServiceHolder serviceHolder = (ServiceHolder) graph.sdkManager.get();
            h5_2 serviceWrapper = new h5_2(serviceHolder);
            Object companion = AnalyticsTracker.Companion;
            EventTracker userStatsData = (EventTracker) graph.userStatsChecker.get();
            UserSessionManager trackerSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            SharedPreferencesManager trackerPreferences = SharedPreferencesFactory.create(contextModule);
            ReadingTimeTracker trackerReadingTime = new ReadingTimeTracker(trackerPreferences);
            AbTestGroupsRepository userFetchWorkerRepo = (AbTestGroupsRepository) graph.userStatsRepository.get();
            AppInitUseCase abTestAdsRepository = graph.createAdsRepository();
            AbTestGroupsUseCase abTestGroupsUseCase = new AbTestGroupsUseCase(userFetchWorkerRepo, abTestAdsRepository);
            SsoAuthorizerRepository ssoAuthorizer = (SsoAuthorizerRepository) graph.ssoAuthorizer.get();
            AppInitUseCase trackerAdsRepository = graph.createAdsRepository();
            // The observer handed to AnalyticsTracker comes from ProvidersModule, not from this,
            // so analytics reach whichever instance that method returns.
            ChatSessionObserver instance = ProvidersModule.provideChatSessionObserver();
            if (instance == null) {
                // A null here stops the build before coroutineScope is assigned, so
                // runIfInitialized keeps reporting that init is missing.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            SdkInstanceHolder instanceHolder = new SdkInstanceHolder(instance);
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(userStatsData, trackerSessionManager, trackerReadingTime, abTestGroupsUseCase, ssoAuthorizer, trackerAdsRepository, instanceHolder);
            EventTracker reportStatsData = (EventTracker) graph.userStatsChecker.get();
            ReportErrorUseCase reportErrorUseCase = new ReportErrorUseCase(reportStatsData);
            SharedPreferencesManager mapperPreferences = SharedPreferencesFactory.create(contextModule);
            UserSessionManager mapperSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            UserSessionManager userIdSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            GetUserIdUseCase getUserIdUseCase = new GetUserIdUseCase(userIdSessionManager);
            ErrorEventMapper errorEventMapper = new ErrorEventMapper(mapperPreferences, mapperSessionManager, getUserIdUseCase);
            LoginStateHandler resetAuthRepository = (LoginStateHandler) graph.rubiconRepository.get();
            LogoutUseCase resetAdsConfig = graph.createAdsConfig();
            AuthorizeAndResetUseCase authorizeAndResetUseCase = new AuthorizeAndResetUseCase(resetAuthRepository, resetAdsConfig);
            UserSessionManager userHolderSessionManager = (UserSessionManager) graph.remoteConfigLoader.get();
            UserHolder2 scopeUserHolder = new UserHolder2(userHolderSessionManager);
            SharedPreferencesManager scopePreferences = SharedPreferencesFactory.create(contextModule);
            SsoAuthorizerRepository castAuthorizer = (SsoAuthorizerRepository) graph.ssoAuthorizer.get();
            com.google.android.gms.internal.cast.t_2 authorizerWrapper = new com.google.android.gms.internal.cast.t_2(castAuthorizer);
            DispatcherProvider2 dispatcherProvider = new DispatcherProvider2();
            LogoutUseCase adsConfig = graph.createAdsConfig();
            AdditionalConfigurationProvider sdkUserDataWorker = (AdditionalConfigurationProvider) graph.sdkUserDataWorker.get();
            // This assignment marks the SDK as initialized for runIfInitialized and
            // getCoroutineScope; it takes fourteen collaborators, in the order AdsController
            // expects.
            coroutineScope = new AdsController(startSsoUseCase, completeSsoUseCase, adsRepository, serviceWrapper, analyticsTracker, reportErrorUseCase, errorEventMapper, authorizeAndResetUseCase, scopeUserHolder, scopePreferences, authorizerWrapper, dispatcherProvider, adsConfig, sdkUserDataWorker);
            SharedPreferencesManager readingPreferences = SharedPreferencesFactory.create(contextModule);
            // onStop uses this tracker, which reads and writes the same preference keys through
            // its own SharedPreferencesManager.
            readingEventHelper = new ReadingTimeTracker(readingPreferences);
            app.ui.RealtimeManager realtimeManager = (app.ui.RealtimeManager) graph.settingsWorker.get();
            new app.ui.RealtimeLifecycleObserver(realtimeManager);
            app.ui.RealtimeManager unusedRealtimeManager = (app.ui.RealtimeManager) graph.settingsWorker.get();
            AnalyticsRepository analyticsRepository = (AnalyticsRepository) graph.analyticsRepository.get();
            // The module's context is cast to Context and wrapped in a ContextWrapper before
            // ResourceProvider gets it.
            Context moduleContext = (Context) contextModule.context;
            ContextWrapper wrapper = new ContextWrapper(moduleContext);
            contextHelper = new ResourceProvider(wrapper);
        }
    }

    /**
     * Each call makes a new random UUID string (for example 36 characters in 8-4-4-4-12 form). It
     * saves the UUID to preferences under UNIQUE_PAGE_VIEW_ID and also sets it as the static
     * PageViewHolder.pageViewId, so the stored copy and the in-memory copy match.
     */
    public final void generatePageViewId() {
        String uuid = UUID.randomUUID().toString();
        Checks.checkExpressionNotNull(uuid, "toString(...)");
        String pageViewId = StringUtils.replace(uuid, "\n", "");
        SharedPreferencesProvider sharedPreferencesProvider = this.sharedPreferencesProvider;
        // Throws if initDependencies has not run yet, because there is no preferences store to
        // write the id to.
        if (sharedPreferencesProvider == null) {
            Checks.throwUninitialized("sharedPreferencesProvider");
            throw null;
        }
        ((SharedPreferencesManager) sharedPreferencesProvider).save(CacheKey.UNIQUE_PAGE_VIEW_ID, pageViewId, true);
        PageViewHolder.pageViewId = pageViewId;
        LogHelper.logInfo("new pageViewId was generated: ".concat(pageViewId));
    }

    /**
     * Without init, only the callback runs, and it receives a LandaZoResponse.Error. With init,
     * only the supplier runs, and this method never calls the callback.
     */
    public final void runIfInitialized(Function0 supplier, Function1 callback) {
        if (coroutineScope == null) {
            LogHelper.logError("Please ensure that you call the LandaZo.init() method before calling another SDK methods", null);
            // The error passed to the callback wraps a java.lang.Error carrying the same message
            // that was just logged.
            callback.invoke(new LandaZoResponse.Error<>(new Error("Please ensure that you call the LandaZo.init() method before calling another SDK methods")));
        } else {
            supplier.invoke();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        Checks.checkParameterNotNull(owner, "owner");
        StringBuilder sb = new StringBuilder("LifecycleObserver: ");
        sb.append(ChatSessionObserver.class.getName());
        sb.append(":onStart");
        LogHelper.logDebug(sb.toString());
        // Lifecycle callbacks arrive only after init has registered this observer, and by then
        // initDependencies has normally set the controller.
        AdsController viewModel = getCoroutineScope();
        // Until config has loaded, a return to the foreground starts no ads work.
        if (viewModel.configLoaded) {
            AdsController.startAdsSetup(viewModel, new ForegroundCoroutine(viewModel));
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        Checks.checkParameterNotNull(owner, "owner");
        StringBuilder sb = new StringBuilder("LifecycleObserver: ");
        sb.append(ChatSessionObserver.class.getName());
        sb.append(":onStop");
        LogHelper.logDebug(sb.toString());
        ReadingTimeTracker readingHelper = readingEventHelper;
        if (readingHelper == null) {
            Checks.throwUninitialized("readingEventHelper");
            throw null;
        }
        // Reading time is tracked before START_CONVERSATION_READING_TIME is reset to 0L, so the
        // session just ended is counted and the next one starts from zero.
        readingHelper.trackReadingTime();
        SharedPreferencesManager preferences = (SharedPreferencesManager) readingHelper.prefs;
        preferences.save(CacheKey.START_CONVERSATION_READING_TIME, 0L, true);
        AdsController viewModel = getCoroutineScope();
        // Two separate jobs are launched through startAdsSetup in this order: background handling
        // first, then the AdMobSdkWrapper job.
        AdsController.startAdsSetup(viewModel, new BackgroundCoroutine(viewModel));
        AdsController.startAdsSetup(viewModel, new AdMobSdkWrapper(viewModel));
    }

    // Drops the spot id prefix and escapes the key into the stored page id form.
    public static final String sanitizeKey(ChatSessionObserver chatSessionObserver, String str) {
        // Static, so the observer is passed in explicitly; its preferences supply the spot id
        // prefix, and it throws when initDependencies has not run.
        SharedPreferencesProvider sharedPreferencesProvider = chatSessionObserver.sharedPreferencesProvider;
        if (sharedPreferencesProvider != null) {
            // Order matters. With spot id "sp1", the key "sp1_urn:uri:base64:ab/c,d" loses "sp1_"
            // and becomes "urn:uri:base64:ab/c,d". The scheme then becomes
            // "urn$3Auri$3Abase64$3A", "," becomes ";", "_" becomes "$", any remaining ":" becomes
            // "~", and "/" becomes "$2F". The result is "urn$3Auri$3Abase64$3Aab$2Fc;d". Removing
            // the prefix first keeps its underscore out of the "$" step, and the scheme's colons
            // are encoded before the "~" step.
            return chatSessionObserver.sanitizedPageId = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(str, ((SharedPreferencesManager) sharedPreferencesProvider).getSpotId().concat("_"), ""), "urn:uri:base64:", "urn$3Auri$3Abase64$3A"), ",", ";"), "_", "$"), ":", "~"), "/", "$2F");
        }
        Checks.throwUninitialized("sharedPreferencesProvider");
        throw null;
    }
}
