/*
 * Dependency-injection factory that builds one of three repositories, each from a remote and a
 * local data source, chosen by the variant number fixed at construction. Each get() reads the
 * remote provider first and then the local one, casts both to the branch's types, checks them and
 * wraps them in a new repository. Variant 0 gives A/B test groups, 1 gives login state and any
 * other value gives the user session.
 */
package factory;

import di.Factory;

import javax.inject.Provider;

import lang.Intrinsics;

import app.cache2.AbTestCache;
import app.cache2.LogoutStateHolder;
import app.cache2.UserCache;

import data.DataModule;

import app.remote.AbDataRepository;
import app.remote.SsoRemoteDataSource;
import app.remote.UserRepository;

import app.comments.repository.AbTestGroupsRepository;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.UserSessionManager;

/**
 * The providers must match the variant: the casts in each branch expect that branch's source types
 * and throw ClassCastException otherwise.
 */
public final class DataSourceFactory implements Factory {
    public final int variant;
    public final DataModule module;
    /**
     * Always read before localSource, in all three branches.
     */
    public final Provider remoteSource;
    public final Provider localSource;


    public DataSourceFactory(DataModule module, Provider remoteSource, Provider localSource, int variant) {

        this.variant = variant;
        this.module = module;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public final Object get() {

        int variant = this.variant;

        DataModule module = this.module;

        Provider localSource = this.localSource;

        Provider remoteSource = this.remoteSource;
        // Only 0 and 1 are named; 2 or any other number, including negative ones, builds the user
        // session manager.
        switch (variant) {
            case 0: {
                Object value = remoteSource.get();

                AbDataRepository abTestGroupRemoteDataSource = (AbDataRepository) value;

                value = localSource.get();

                AbTestCache abTestGroupLocalDataSource = (AbTestCache) value;

                // Throws NullPointerException on a null module, so this serves as the module null
                // check.
                module.getClass();

                // The label names the remote-source parameter, so a failure message points at it.
                Intrinsics.checkNotNullParameter(abTestGroupRemoteDataSource, "abTestGroupRemoteDataSourceImpl");

                Intrinsics.checkNotNullParameter(abTestGroupLocalDataSource, "abTestGroupLocalDataSource");

                return new AbTestGroupsRepository(abTestGroupRemoteDataSource, abTestGroupLocalDataSource);
            }
            case 1: {
                Object value = remoteSource.get();

                SsoRemoteDataSource authorizationRemoteDataSource = (SsoRemoteDataSource) value;

                value = localSource.get();

                LogoutStateHolder authorizationLocalDataSource = (LogoutStateHolder) value;

                module.getClass();

                Intrinsics.checkNotNullParameter(authorizationRemoteDataSource, "authorizationRemoteDataSource");

                Intrinsics.checkNotNullParameter(authorizationLocalDataSource, "authorizationLocalDataSource");

                // Login state combines the remote auth source with the local holder of logout
                // state.
                return new LoginStateHandler(authorizationRemoteDataSource, authorizationLocalDataSource);
            }
            // This fallback catches every variant other than 0 and 1, so an unknown variant
            // silently yields a user session manager.
            default: {
                Object value = remoteSource.get();

                UserRepository userRemoteDataSource = (UserRepository) value;

                value = localSource.get();

                UserCache userLocalDataSource = (UserCache) value;

                module.getClass();

                Intrinsics.checkNotNullParameter(userRemoteDataSource, "userRemoteDataSource");

                Intrinsics.checkNotNullParameter(userLocalDataSource, "userLocalDataSource");

                // A new repository is created on each call; any sharing of the sources depends on
                // how the providers are scoped.
                return new UserSessionManager(userRemoteDataSource, userLocalDataSource);
            }
        }
    }
}
