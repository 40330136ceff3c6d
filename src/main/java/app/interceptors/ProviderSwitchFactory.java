/*
 * Builds one of thirty objects on demand for a dependency-injection graph, from a single provider
 * and an integer id fixed at construction. get() switches on the id, reads the provider, casts its
 * value to the type that branch expects, and passes it to a new constructor. The only exception is
 * id 0, which wraps the provider in a lazy instead of reading it. A new object is built on every
 * call, and any id outside 0 to 28 falls to the default branch.
 */
package app.interceptors;

import app.ads.inject.ViewModelFactory;
import app.ads3.ChatSessionObserver;
import app.comments.repository.AdConfigRepository;
import app.comments.repository.CommentRepository;
import app.comments.repository.ConfigRepository;
import app.comments.repository.RepositoryHolder;
import app.comments.repository.UserSessionManager;
import app.comments2.ActionCommentAltUseCase;
import app.comments2.ActionCommentUseCase;
import app.comments2.AdsUseCase;
import app.comments2.AppInitUseCase;
import app.comments2.BrandColorProvider;
import app.comments2.ClearNewBlitzCommentUseCase;
import app.comments2.CommentsHolder;
import app.comments2.CommentsUseCase;
import app.comments2.CommentsViewModel;
import app.comments2.ConfigFetcher;
import app.comments2.ConfigHolder;
import app.comments2.ConfigUseCaseHolder;
import app.comments2.ConnectNetworksFilter;
import app.comments2.ConversationSortUseCase;
import app.comments2.GetUserIdUseCase;
import app.comments2.MuteUserUseCase;
import app.comments2.ProfileConfigChecker;
import app.comments2.ProfilePostsUseCase;
import app.comments2.ProfileRepositoryHolder2;
import app.comments2.ProfileRepositoryHolder3;
import app.comments2.RankCommentUseCase;
import app.comments2.ReportCommentUseCase;
import app.comments2.SdkManagerHolder;
import app.comments2.SdkManagerHolder2;
import app.comments2.SdkManagerHolder3;
import app.comments2.SdkManagerHolder4;
import app.comments2.UserHolder;
import app.comments2.UserHolder2;
import app.comments2.ViewTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

public final class ProviderSwitchFactory implements Factory<Object> {
    /**
     * The id must match the provider's value type, or the cast in the chosen branch throws
     * ClassCastException when get() is called.
     */
    public final int providerId;
    public final javax.inject.Provider provider;

    public ProviderSwitchFactory(javax.inject.Provider provider, int id) {
        this.providerId = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.providerId;
        // p.get() is called anew on each get(). Whether the injected dependency is shared depends
        // on how p was built.
        javax.inject.Provider p = provider;
        switch (id) {
            case 0:
                {
                    // DoubleCheck.lazy defers reading p until the interceptor first uses the Lazy,
                    // and then reuses that single value.
                    return new ForbiddenRetryInterceptor(DoubleCheck.lazy(p));
                }
            case 1:
                {
                    // Gives the interceptor the ConfigHolder whose stored config it checks on
                    // every request.
                    return new SdkAvailabilityInterceptor(
                            (ConfigHolder) p.get());
                }
            case 2:
                {
                    // The provider must supply a Map. The cast is unchecked, so its key and value
                    // types are not verified here.
                    return new ViewModelFactory(
                            (Map) p.get());
                }
            case 3:
                {
                    // Cases 3, 4, 6, 11, 17, 23, 24, 26, 27 and 28 all take a CommentRepository
                    // from the provider. Only the id chooses the type built.
                    return new CommentsHolder(
                            (CommentRepository) p.get());
                }
            case 4:
                {
                    return new CommentsUseCase(
                            (CommentRepository) p.get());
                }
            case 5:
                {
                    // Cases 5, 7, 13, 21 and the default branch each build their object from a
                    // ChatSessionObserver.
                    return new ViewTracker(
                            (ChatSessionObserver) p.get());
                }
            case 6:
                {
                    return new ActionCommentUseCase(
                            (CommentRepository) p.get());
                }
            case 7:
                {
                    return new SdkManagerHolder3(
                            (ChatSessionObserver) p.get());
                }
            case 8:
                {
                    // Cases 8, 14 and 15 take a RepositoryHolder.
                    return new ProfileRepositoryHolder2(
                            (RepositoryHolder) p.get());
                }
            case 9:
                {
                    // Cases 9 and 10 take a ConfigRepository.
                    return new BrandColorProvider(
                            (ConfigRepository) p.get());
                }
            case 10:
                {
                    return new ConnectNetworksFilter(
                            (ConfigRepository) p.get());
                }
            case 11:
                {
                    return new ConversationSortUseCase(
                            (CommentRepository) p.get());
                }
            case 12:
                {
                    // Cases 12, 16 and 25 take an AppInitUseCase.
                    return new ConfigUseCaseHolder(
                            (AppInitUseCase) p.get());
                }
            case 13:
                {
                    return new SdkManagerHolder4(
                            (ChatSessionObserver) p.get());
                }
            case 14:
                {
                    return new ProfilePostsUseCase(
                            (RepositoryHolder) p.get());
                }
            case 15:
                {
                    return new ProfileRepositoryHolder3(
                            (RepositoryHolder) p.get());
                }
            case 16:
                {
                    return new ConfigFetcher(
                            (AppInitUseCase) p.get());
                }
            case 17:
                {
                    return new CommentsViewModel(
                            (CommentRepository) p.get());
                }
            case 18:
                {
                    // Cases 18, 19 and 20 take a UserSessionManager.
                    return new GetUserIdUseCase(
                            (UserSessionManager) p.get());
                }
            case 19:
                {
                    return new UserHolder(
                            (UserSessionManager) p.get());
                }
            case 20:
                {
                    return new UserHolder2(
                            (UserSessionManager) p.get());
                }
            case 21:
                {
                    return new SdkManagerHolder2(
                            (ChatSessionObserver) p.get());
                }
            case 22:
                {
                    // The only branch that reads an AdConfigRepository.
                    return new AdsUseCase(
                            (AdConfigRepository) p.get());
                }
            case 23:
                {
                    return new ClearNewBlitzCommentUseCase(
                            (CommentRepository) p.get());
                }
            case 24:
                {
                    return new MuteUserUseCase(
                            (CommentRepository) p.get());
                }
            case 25:
                {
                    return new ProfileConfigChecker(
                            (AppInitUseCase) p.get());
                }
            case 26:
                {
                    return new RankCommentUseCase(
                            (CommentRepository) p.get());
                }
            case 27:
                {
                    return new ActionCommentAltUseCase(
                            (CommentRepository) p.get());
                }
            case 28:
                {
                    return new ReportCommentUseCase(
                            (CommentRepository) p.get());
                }
            // Covers every id not listed, including negative ones. A wrong id builds an
            // SdkManagerHolder, or fails on the cast, instead of being rejected.
            default:
                {
                    return new SdkManagerHolder(
                            (ChatSessionObserver) p.get());
                }
        }
    }
}
