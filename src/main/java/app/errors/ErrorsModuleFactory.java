package app.errors;

import javax.inject.Provider;

import app.comments.repository.CommentRepository;
import app.comments.repository.UserSessionManager;
import app.comments2.AnalyticsTracker;
import app.comments2.CommentSubmitter;
import app.comments2.GetUserIdUseCase;
import errors.ErrorEventMapper;
import landazo.core.preferences.SharedPreferencesManager;
import storage.SharedPreferencesProvider;

/**
 * The errors module's factory (one class, by kind, as the view model factories take it): kind 1 the comment
 * submitter (repository, preferences, analytics tracker), kind 2 the realtime data use case (conversation source,
 * comments, user id), kind 3 the report screens' appeal use case (the appeal repository they submit through; the
 * comments and preferences also given are read by none), kind 4 the filter tabs' view model, any other the error
 * event mapper (preferences, session, user id). Each get() builds a new one (kind 3: hands on the repository).
 */
public final class ErrorsModuleFactory implements eo.c {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ErrorsModuleFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return new CommentSubmitter((CommentRepository) first.get(), (SharedPreferencesProvider) second.get(), (AnalyticsTracker) third.get());
        }
        if (kind == 2) {
            return new app.comments2.RealtimeDataUseCase((app.comments.repository.ServiceHolder) first.get(), (CommentRepository) second.get(), (GetUserIdUseCase) third.get());
        }
        if (kind == 3) {
            return (app.comments.repository.RepositoryGateway) first.get();
        }
        if (kind == 4) {
            return new app.filtertabs.FilterTabsViewModel((app.comments2.ConversationFilterUseCase) first.get(),
                    (app.comments2.ConfigUseCaseHolder) second.get(), (app.comments2.BrandColorProvider) third.get());
        }
        return new ErrorEventMapper((SharedPreferencesManager) first.get(), (UserSessionManager) second.get(), (GetUserIdUseCase) third.get());
    }
}
