/*
 * Builds one of three objects from four providers, chosen by the id fixed at construction. Id 0
 * gives a RealtimeAvailabilityLoader, id 1 a ReadConversationUseCase, and any other id a
 * LogoutUseCase. Each get call pulls every provider once and passes the values to a new instance.
 */
package app.comments2;

import javax.inject.Provider;

import app.comments.repository.AdConfigRepository;
import app.comments.repository.CommentRepository;
import app.comments.repository.ConfigRepository;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.ServiceHolder;
import app.comments.repository.UserSessionManager;
import storage.SharedPreferencesProvider;
import app.ui.RealtimeManager;

public final class SessionFactory implements eo.c {
    public final int id;
    public final Provider provider;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public SessionFactory(Provider provider, Provider provider1, Provider provider2, Provider provider3, int i7) {
        this.id = i7;
        this.provider = provider;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        // The locals are named in reverse. The net effect is that the constructor's first to
        // fourth providers feed the built object's first to fourth arguments in order.
        Provider provider = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider3 = this.provider1;
        Provider provider4 = this.provider;
        switch (this.id) {
            case 0:
                AppInitUseCase appInitUseCase = (AppInitUseCase) provider4.get();
                ConfigFetcher configFetcher = (ConfigFetcher) provider3.get();
                SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) provider2.get();
                RealtimeManager realtimeManager = (RealtimeManager) provider.get();
                return new RealtimeAvailabilityLoader(appInitUseCase, configFetcher, sharedPreferencesProvider, realtimeManager);
            // For id 1, the first to fourth providers must yield ServiceHolder, CommentRepository,
            // ConfigRepository and UserSessionManager; a mismatch throws ClassCastException at the
            // matching cast.
            case 1:
                ServiceHolder serviceHolder = (ServiceHolder) provider4.get();
                CommentRepository commentRepository = (CommentRepository) provider3.get();
                ConfigRepository configRepository = (ConfigRepository) provider2.get();
                UserSessionManager userSessionManager = (UserSessionManager) provider.get();
                return new ReadConversationUseCase(serviceHolder, commentRepository, configRepository, userSessionManager);
            // Ids 2, 3, -1 and every other value outside 0 and 1 build a LogoutUseCase.
            default:
                SharedPreferencesProvider sharedPreferencesProvider2 = (SharedPreferencesProvider) provider4.get();
                LoginStateHandler loginStateHandler = (LoginStateHandler) provider3.get();
                UserSessionManager userSessionManager2 = (UserSessionManager) provider2.get();
                AdConfigRepository adConfigRepository = (AdConfigRepository) provider.get();
                return new LogoutUseCase(sharedPreferencesProvider2, loginStateHandler, userSessionManager2, adConfigRepository);
        }
    }
}
