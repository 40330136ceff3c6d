/*
 * Holds a set of use cases and helpers passed in through the constructor, and acts as its own
 * coroutine scope, running on the IO dispatcher under a supervisor job. startAdsSetup launches an
 * ErrorHandlingCoroutine for a given controller and callback. initSpot records the spot id in
 * preferences and in PageViewHolder, then starts LoadConfigCoroutine and keeps its Deferred in
 * launchedJob. Each initSpot call replaces the previous launchedJob reference.
 */
package app.ads3;

import app.analytics.CallbackWrapper;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.h5_2;
import config.AdditionalConfigurationProvider;
import dispatchers.DispatcherProvider2;
import errors.ErrorEventMapper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import landazo.core.preferences.CacheKey;
import landazo.core.preferences.SharedPreferencesManager;
import state.PageViewHolder;
import storage.SharedPreferencesProvider;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.CompleteSSOUseCase;
import app.comments2.LogoutUseCase;
import app.comments2.ReportErrorUseCase;
import app.comments2.StartSsoUseCase;
import app.comments2.UserHolder2;
import kotlin.jvm.functions.Function1;

public final class AdsController implements CoroutineScope {


   public final StartSsoUseCase configStore;
   public final CompleteSSOUseCase dataSource;
   public final AppInitUseCase networkClient;
   public final com.google.android.gms.internal.cast.t_2 deviceInfo;
   public final AnalyticsTracker storage;
   public final ReportErrorUseCase sessionStore;
   public final ErrorEventMapper trackingRepository;
   public final AuthorizeAndResetUseCase consentManager;
   public final UserHolder2 analyticsSink;
   /**
    * Declared as the provider type, but the constructor only accepts a SharedPreferencesManager,
    * so initSpot's cast back to that class holds for every instance.
    */
   public final SharedPreferencesProvider preferences;
   public final DispatcherProvider2 eventBus;
   public final LogoutUseCase shutdownHandler;
   public final AdditionalConfigurationProvider additionalConfig;
   public boolean configLoaded;
   public final CoroutineContext scopeContext;
   /**
    * Volatile, so a Deferred stored by initSpot on one thread is seen by readers on another; only
    * the latest load is kept.
    */
   public volatile kotlinx.coroutines.Deferred<Boolean> launchedJob;

   public AdsController(StartSsoUseCase configStore, CompleteSSOUseCase dataSource, AppInitUseCase networkClient, h5_2 palConfig, AnalyticsTracker storage, ReportErrorUseCase sessionStore, ErrorEventMapper trackingRepository, AuthorizeAndResetUseCase consentManager, UserHolder2 analyticsSink, SharedPreferencesManager preferences, com.google.android.gms.internal.cast.t_2 deviceInfo, DispatcherProvider2 eventBus, LogoutUseCase shutdownHandler, AdditionalConfigurationProvider additionalConfigurationProvider) {
      super();
      this.configStore = configStore;
      this.dataSource = dataSource;
      this.networkClient = networkClient;
      this.storage = storage;
      this.sessionStore = sessionStore;
      this.trackingRepository = trackingRepository;
      this.consentManager = consentManager;
      this.analyticsSink = analyticsSink;
      this.preferences = preferences;
      this.deviceInfo = deviceInfo;
      this.eventBus = eventBus;
      this.shutdownHandler = shutdownHandler;
      this.additionalConfig = additionalConfigurationProvider;
      // SupervisorJob keeps one failing child from cancelling the scope or its other children, and
      // IO suits blocking preference and network work.
      this.scopeContext = kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));

   }

    /**
     * Static entry point: wraps an ErrorHandlingCoroutine for this controller and callback in a
     * launch block and hands it, with the controller as the scope argument, to d0_2.E.
     */
    public static void startAdsSetup(AdsController controller, Function1 callback) {
      controller.getClass();
      d0_2.E(controller, null, null, (kotlin.jvm.functions.Function2) SetupBlocksKt.launchBlock(new ErrorHandlingCoroutine(controller, null, callback)), 3);
   }

   public final void initSpot(String spotId, Function1 callback, boolean isRefresh) {
      ((SharedPreferencesManager)this.preferences).save(CacheKey.SPOT_ID, spotId, true);
      PageViewHolder.spotId = spotId;
      CallbackWrapper callbackInvoker = new CallbackWrapper((Function1) callback, 2);

      // The refresh flag, the controller, the spot id, the fixed "default" string and the wrapped
      // callback all travel inside this coroutine.
      LoadConfigCoroutine continuation = new LoadConfigCoroutine(isRefresh, this, spotId, "default", callbackInvoker);
      this.launchedJob = SetupBlocksKt.loadConfigAsync(this, continuation);
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.scopeContext;
   }
}
