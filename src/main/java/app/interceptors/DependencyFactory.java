/*
 * Builds one of fifteen objects on demand for a dependency-injection graph, choosing which one by
 * the integer fixed at construction. Each instance holds two providers. get() pulls a value from
 * each, casts it to the type that id expects, and passes both to a new object's constructor. The
 * first provider is always read before the second, and every get() call builds a fresh object. Any
 * id outside 0 to 13 falls to the default branch and yields a RealtimeManager.
 */
package app.interceptors;

import app.ads3.ChatSessionObserver;

import app.comments.repository.AbTestGroupsRepository;
import app.comments.repository.CommentRepository;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.ServiceHolder;
import app.comments.repository.UserSessionManager;

import storage.SharedPreferencesProvider;

import app.comments2.AbTestGroupProvider;
import app.comments2.AbTestGroupsUseCase;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.CommentSetup;
import app.comments2.CommentSharedPrefsUseCase;
import app.comments2.ConversationFilterUseCase;
import app.comments2.ConfigSdkHolder;
import app.comments2.AdsWebViewDataProvider;
import app.comments2.ResourceHolder;
import app.comments2.LogoutUseCase;
import app.comments2.LoginUserUseCase;
import app.comments2.LoginFlowStarter;
import app.comments2.TypingStateSender;
import app.comments2.SdkSourceHandler;
import app.comments2.BrandColorProvider;
import app.comments2.RealtimeDataUseCase;
import reportreasons.ReportReasonsViewModel;
import app.ui.RealtimeManager;
import app.ui.ResourceProvider;

import dagger.internal.Factory;

/**
 * Declared as Factory<Object>, so callers get an untyped result and must cast it to the type that
 * matches the id they chose.
 */
public final class DependencyFactory implements Factory<Object> {
    /**
     * Selects the switch branch in get(). It must agree with what the two providers supply: if the
     * id and providers are mismatched, the casts throw ClassCastException when get() runs, not
     * when the factory is built.
     */
    public final int providerId;
    /**
     * Supplies the first constructor argument in most branches. In case 10 its value goes in as
     * the second argument instead.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * The id is the last parameter, after the providers. This order differs from the field order.
     */
    public DependencyFactory(javax.inject.Provider provider, javax.inject.Provider provider2, int i) {
        this.providerId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // The fields are copied into locals once, so every branch reads the same pair of
        // providers.
        int id = this.providerId;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        switch (id) {
            // Cases 0 and 8 take the same pair, SharedPreferencesProvider then ResourceProvider,
            // but build different objects.
            case 0:
                {
                    SharedPreferencesProvider prefs = (SharedPreferencesProvider) first.get();
                    ResourceProvider resources = (ResourceProvider) second.get();
                    return new HeaderInterceptor(prefs, resources);
                }
            // Cases 1, 4 and 12 all pair a CommentRepository with a SharedPreferencesProvider.
            // Only the id decides which type is built.
            case 1:
                {
                    CommentRepository repo = (CommentRepository) first.get();
                    SharedPreferencesProvider prefs = (SharedPreferencesProvider) second.get();
                    return new CommentSharedPrefsUseCase(repo, prefs);
                }
            // Cases 2, 3 and 7 share the same inputs, an AbTestGroupsRepository and an
            // AppInitUseCase.
            case 2:
                {
                    AbTestGroupsRepository repo = (AbTestGroupsRepository) first.get();
                    AppInitUseCase initData = (AppInitUseCase) second.get();
                    return new AbTestGroupsUseCase(repo, initData);
                }
            case 3:
                {
                    AbTestGroupsRepository repo = (AbTestGroupsRepository) first.get();
                    AppInitUseCase initData = (AppInitUseCase) second.get();
                    return new AbTestGroupProvider(repo, initData);
                }
            case 4:
                {
                    CommentRepository repo = (CommentRepository) first.get();
                    SharedPreferencesProvider prefs = (SharedPreferencesProvider) second.get();
                    return new CommentSetup(repo, prefs);
                }
            case 5:
                {
                    ServiceHolder service = (ServiceHolder) first.get();
                    ResourceProvider resources = (ResourceProvider) second.get();
                    return new ConversationFilterUseCase(service, resources);
                }
            // Cases 6 and 11 both combine AppInitUseCase with ChatSessionObserver.
            case 6:
                {
                    AppInitUseCase initData = (AppInitUseCase) first.get();
                    ChatSessionObserver session = (ChatSessionObserver) second.get();
                    return new ConfigSdkHolder(initData, session);
                }
            case 7:
                {
                    AbTestGroupsRepository repo = (AbTestGroupsRepository) first.get();
                    AppInitUseCase initData = (AppInitUseCase) second.get();
                    return new AdsWebViewDataProvider(repo, initData);
                }
            case 8:
                {
                    SharedPreferencesProvider prefs = (SharedPreferencesProvider) first.get();
                    ResourceProvider resources = (ResourceProvider) second.get();
                    return new ResourceHolder(prefs, resources);
                }
            case 9:
                {
                    LoginStateHandler login = (LoginStateHandler) first.get();
                    LogoutUseCase logout = (LogoutUseCase) second.get();
                    return new app.comments2.AuthorizeAndResetUseCase(login, logout);
                }
            case 10:
                {
                    UserSessionManager session = (UserSessionManager) first.get();
                    LoginStateHandler login = (LoginStateHandler) second.get();
                    // The providers are read as session then login, but the constructor takes
                    // login first. Swapping the providers given to this factory therefore changes
                    // which cast fails, not the argument order.
                    return new LoginUserUseCase(login, session);
                }
            case 11:
                {
                    AppInitUseCase initData = (AppInitUseCase) first.get();
                    ChatSessionObserver session = (ChatSessionObserver) second.get();
                    return new LoginFlowStarter(initData, session);
                }
            case 12:
                {
                    CommentRepository repo = (CommentRepository) first.get();
                    SharedPreferencesProvider prefs = (SharedPreferencesProvider) second.get();
                    return new TypingStateSender(repo, prefs);
                }
            case 13:
                {
                    SdkSourceHandler callback = (SdkSourceHandler) first.get();
                    BrandColorProvider colors = (BrandColorProvider) second.get();
                    // Unlike the other branches, this one builds a view model from an
                    // SdkSourceHandler and a BrandColorProvider.
                    return new ReportReasonsViewModel(callback, colors);
                }
            // Catches every id not listed above, including negative ones. A wrong id therefore
            // silently builds a RealtimeManager, or fails on the casts, instead of being rejected.
            default:
                {
                    RealtimeDataUseCase realtime = (RealtimeDataUseCase) first.get();
                    SharedPreferencesProvider prefs = (SharedPreferencesProvider) second.get();
                    return new RealtimeManager(realtime, prefs);
                }
        }
    }
}
