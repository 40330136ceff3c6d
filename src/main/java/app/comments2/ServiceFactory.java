/*
 * Builds one dependency per get call from a single Provider, choosing what to build by the id
 * fixed at construction. Ids 0 to 10 each map to their own type, and any other id falls to the
 * default. Each case fetches the provider's value, casts it to the type that case expects and
 * wraps it in a new object, so nothing is cached here.
 */
package app.comments2;

import javax.inject.Provider;

import app.ads3.ChatSessionObserver;

import app.comments.repository.CommentRepository;
import app.comments.repository.ConfigRepository;
import app.comments.repository.EventTracker;
import app.comments.repository.RepositoryGateway;
import app.comments.repository.RepositoryHolder;
import app.comments.repository.ServiceHolder;

import appealusecases.GetAppealOptionsUseCase;
import appealusecases.IsEligibleToAppealUseCase;

import storage.SharedPreferencesProvider;

import app.ui.ReadingTimeTracker;

import comment.CommentViewModel;

public final class ServiceFactory implements eo.c {
    public final int id;
    public final Provider provider;

    public ServiceFactory(Provider provider, int i7) {
        this.id = i7;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.provider;
        // The id and the provider must agree. For example, an id of 3 paired with a provider of
        // CommentRepository fails with ClassCastException at the cast to RepositoryHolder.
        switch (this.id) {
            case 0:
                ConfigRepository configRepository = (ConfigRepository) provider.get();
                return new ConfigHolder(configRepository);
            case 1:
                EventTracker eventTracker = (EventTracker) provider.get();
                return new ReportErrorUseCase(eventTracker);
            case 2:
                AppInitUseCase appInitUseCase = (AppInitUseCase) provider.get();
                return new ConfigHolder2(appInitUseCase);
            case 3:
                RepositoryHolder repositoryHolder = (RepositoryHolder) provider.get();
                return new ProfileRepositoryHolder(repositoryHolder);
            case 4:
                ChatSessionObserver chatSessionObserver = (ChatSessionObserver) provider.get();
                return new SdkInstanceHolder(chatSessionObserver);
            case 5:
                RepositoryHolder repositoryHolder2 = (RepositoryHolder) provider.get();
                return new ProfileRepositoryHolder4(repositoryHolder2);
            case 6:
                ServiceHolder serviceHolder = (ServiceHolder) provider.get();
                return new ConversationRepositoryHolder(serviceHolder);
            case 7:
                ChatSessionObserver chatSessionObserver2 = (ChatSessionObserver) provider.get();
                return new SdkSourceHandler(chatSessionObserver2);
            case 8:
                // ids 8 and 9 both take a RepositoryGateway, for GetAppealOptionsUseCase and IsEligibleToAppealUseCase
                // respectively.
                RepositoryGateway repositoryGateway = (RepositoryGateway) provider.get();
                return new GetAppealOptionsUseCase(repositoryGateway);
            case 9:
                RepositoryGateway repositoryGateway2 = (RepositoryGateway) provider.get();
                return new IsEligibleToAppealUseCase(repositoryGateway2);
            case 10:
                CommentRepository commentRepository = (CommentRepository) provider.get();
                return new CommentViewModel(commentRepository);
            // Any id outside 0 to 10, such as 11 or -1, lands here. A wrong id therefore builds a
            // ReadingTimeTracker instead of failing, unless the cast fails.
            default:
                SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) provider.get();
                // The value is cast first to SharedPreferencesProvider and then to
                // SharedPreferencesManager, so it must be the latter or ClassCastException
                // follows.
                return new ReadingTimeTracker((landazo.core.preferences.SharedPreferencesManager) sharedPreferencesProvider);
        }
    }
}
