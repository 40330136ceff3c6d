/*
 * Dependency-injection factory that wraps a single remote source in one of four repository types,
 * chosen by the variant number. Each get() takes the provider's value, casts it to the type for
 * that branch, checks the module and the value, and returns a new wrapper. Variants 0 to 2 pick
 * analytics, appeal and conversation, and any other value builds the social repository holder.
 */
package factory;

import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

import lang.Intrinsics;

import data.DataModule;

import app.remote.ConversationDataSource;
import app.remote.EventRepository;
import app.remote.SocialRepository;
import app.remote.SourceHolder;

import app.comments.repository.EventTracker;
import app.comments.repository.RepositoryGateway;
import app.comments.repository.RepositoryHolder;
import app.comments.repository.ServiceHolder;

public final class RemoteDataSourceFactory implements Factory {
    public final int variant;
    public final DataModule module;
    /**
     * Stored as a plain Provider, though the constructor takes a ProviderRef; its value must be of
     * the type the chosen variant casts to.
     */
    public final Provider remoteProvider;

    public RemoteDataSourceFactory(DataModule module, ProviderRef remoteProvider, int variant) {

        this.variant = variant;
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {

        int variant = this.variant;
        DataModule module = this.module;
        Provider remoteProvider = this.remoteProvider;
        // Variants 0, 1 and 2 are named, and every other value falls to the default branch.
        switch (variant) {
            case 0: {
                Object obj = remoteProvider.get();

                EventRepository analyticsRemoteDataSource = (EventRepository) obj;

                // Throws NullPointerException if the module is null, so it stands in for a module
                // null check in each branch.
                module.getClass();

                Intrinsics.checkNotNullParameter(analyticsRemoteDataSource, "analyticsRemoteDataSource");

                return new EventTracker(analyticsRemoteDataSource);
            }
            case 1: {
                Object obj = remoteProvider.get();

                SourceHolder appealRemoteDataSource = (SourceHolder) obj;

                module.getClass();

                Intrinsics.checkNotNullParameter(appealRemoteDataSource, "appealRemoteDataSource");

                return new RepositoryGateway(appealRemoteDataSource);
            }
            case 2: {
                Object obj = remoteProvider.get();

                ConversationDataSource conversationRemoteDataSource = (ConversationDataSource) obj;

                module.getClass();

                Intrinsics.checkNotNullParameter(conversationRemoteDataSource, "conversationRemoteDataSource");

                return new ServiceHolder(conversationRemoteDataSource);
            }
            // Unknown variant numbers land here too and get a social repository holder, with no
            // error raised.
            default: {
                Object obj = remoteProvider.get();

                SocialRepository remoteSource = (SocialRepository) obj;

                module.getClass();

                // The label passed is "remote", which is the text a failure message will show.
                Intrinsics.checkNotNullParameter(remoteSource, "remote");

                return new RepositoryHolder(remoteSource);
            }
        }
    }
}
