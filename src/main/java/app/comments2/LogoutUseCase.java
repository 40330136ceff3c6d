/*
 * Logs the user out by posting a LOGOUT login state and then clearing stored data in a fixed
 * order. It removes the auth token and the reported comments first, then the cached user with its
 * registration flag and id, and finally the cached ad config with its stored key.
 */
package app.comments2;

import ag.c1;

import auth.LoginState;
import app.cache2.AdConfigCache;
import app.cache2.UserCache;
import app.comments.repository.AdConfigRepository;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.UserSessionManager;
import landazo.core.preferences.CacheKey;
import landazo.core.preferences.SharedPreferencesManager;
import storage.SharedPreferencesProvider;

public final class LogoutUseCase {
    public final AdConfigRepository adsRepository;
    public final LoginStateHandler authorizationRepository;
    public final SharedPreferencesProvider sharedPreferencesProvider;
    public final UserSessionManager userRepository;

    public LogoutUseCase(SharedPreferencesProvider sharedPreferencesProvider, LoginStateHandler loginStateHandler, UserSessionManager userSessionManager, AdConfigRepository adConfigRepository) {
        c1.u(sharedPreferencesProvider, "sharedPreferencesProvider");
        c1.u(loginStateHandler, "authorizationRepository");
        c1.u(userSessionManager, "userRepository");
        c1.u(adConfigRepository, "adsRepository");
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.authorizationRepository = loginStateHandler;
        this.userRepository = userSessionManager;
        this.adsRepository = adConfigRepository;
    }

    public final void logout() {
        LoginState loginState = LoginState.LOGOUT;
        this.authorizationRepository.postEvent(loginState);
        // Each preferences source is cast to SharedPreferencesManager. A different implementation
        // throws ClassCastException part-way through, after the event and any earlier removals
        // have already happened.
        SharedPreferencesManager preferences = (SharedPreferencesManager) this.sharedPreferencesProvider;
        // A null preferences object makes getClass throw NullPointerException here, before any
        // removal takes place.
        preferences.getClass();
        preferences.removeValue(CacheKey.AUTH_TOKEN);
        preferences.getClass();
        preferences.removeValue(CacheKey.REPORTED_COMMENTS);
        UserCache userCache = this.userRepository.getUserRepo();
        // Both the in-memory user and its stored state are reset, so the field and the preferences
        // agree after logout.
        userCache.user = null;
        SharedPreferencesManager userPreferences = (SharedPreferencesManager) userCache.getPreferences();
        userPreferences.getClass();
        userPreferences.put(CacheKey.IS_USER_REGISTERED, Boolean.FALSE, false);
        userPreferences.setUserId("");
        AdConfigCache adConfigCache = this.adsRepository.getAdConfigStorage();
        // Ads follow the same pairing: the in-memory config is dropped first, then its stored
        // entry is removed.
        adConfigCache.adConfig = null;
        SharedPreferencesManager adPreferences = (SharedPreferencesManager) adConfigCache.getStore();
        adPreferences.getClass();
        adPreferences.removeValue(CacheKey.AD_CONFIG);
    }
}
