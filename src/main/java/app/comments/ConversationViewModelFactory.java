/*
 * Supplies ConversationViewModel instances to dependency injection. Each get call pulls one value
 * from each provider, builds a new view model from 24 of them, then assigns six more to members of
 * the built instance. The constructor only stores providers, so nothing is created until get runs,
 * and every get returns a new instance. Field and parameter names do not always match what the
 * provider yields, so the casts in get, not the names, show what each provider must supply.
 */
package app.comments;


import app.comments2.ActionCommentAltUseCase;
import app.comments2.ActionCommentUseCase;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.AuthorizeAndResetUseCase;
import app.comments2.ClearNewBlitzCommentUseCase;
import app.comments2.GetUserIdUseCase;
import app.comments2.UserHolder2;
import app.comments2.LoginFlowStarter;
import app.comments2.MuteUserUseCase;
import app.comments2.ProfileConfigChecker;
import app.comments2.ProfileRepositoryHolder;
import app.comments2.RankCommentUseCase;
import app.comments2.ReadConversationUseCase;
import app.comments2.ReportErrorUseCase;
import app.comments2.SdkManagerHolder3;
import app.comments2.SdkSourceHandler;
import app.comments2.UserHolder;
import app.comments2.ViewTracker;

import app.comments.repository.CommentRepository;
import app.comments.repository.LoginStateHandler;


import app.ui.CommentLabelsResolver;
import app.ui.ResourceProvider;
import app.ui.UserProfileUrlBuilder;
import app.ui.VoteOptionsMapper;

import config.AdditionalConfigurationProvider;


import errors.ErrorEventMapper;

import storage.SharedPreferencesProvider;

import dispatchers.DispatcherProvider2;

import javax.inject.Provider;

/**
 * Builds a ConversationViewModel from injected providers. Some field names do not match what their
 * provider yields, for example sharedPrefsProvider supplies the ErrorEventMapper and
 * sessionProvider the UserHolder2.
 */
public final class ConversationViewModelFactory implements eo.c {

    /**
     * One provider per dependency; get calls each of them exactly once per view model.
     */
    public final Provider conversationUseCaseProvider;
    public final Provider rankCommentUseCaseProvider;
    public final Provider getUserIdUseCaseProvider;
    public final Provider muteCommentUseCaseProvider;
    public final Provider startLoginUIFlowUseCaseProvider;
    public final Provider resourceProviderProvider;
    public final Provider getShareLinkUseCaseProvider;
    public final Provider getUserSSOKeyUseCaseProvider;
    public final Provider profileFeatureAvailabilityUseCaseProvider;
    public final Provider viewActionCallbackUseCaseProvider;
    public final Provider additionalConfigurationProvider;
    public final Provider singleUseTokenUseCaseProvider;
    public final Provider webSDKProviderProvider;
    public final Provider markedViewedCommentUseCaseProvider;
    public final Provider reportCommentUseCaseProvider;
    public final Provider deleteCommentUseCaseProvider;
    public final Provider commentRepositoryProvider;
    public final Provider commentLabelsServiceProvider;
    public final Provider votingServicingProvider;
    public final Provider getConfigUseCaseProvider;
    public final Provider customizeViewUseCaseProvider;
    public final Provider sharedPreferencesProviderProvider;
    public final Provider authorizationRepositoryProvider;
    public final Provider dispatchersProvider;
    /**
     * These six feed members assigned after construction, not constructor arguments.
     * conversationViewModelMembersInjector yields an AuthorizeAndResetUseCase,
     * conversationServiceProvider an AnalyticsTracker, singleUseTokenProvider a ReportErrorUseCase
     * and routerProvider a SdkManagerHolder3.
     */
    public final Provider conversationViewModelMembersInjector;
    public final Provider conversationServiceProvider;
    public final Provider singleUseTokenProvider;
    public final Provider sharedPrefsProvider;
    public final Provider sessionProvider;
    public final Provider routerProvider;

    /**
     * Takes 29 providers positionally, all typed as raw Provider. Swapping two of them still
     * compiles but fails with ClassCastException at their casts in get.
     */
    public ConversationViewModelFactory(Provider conversationUseCaseProvider,
                                        Provider rankCommentUseCaseProvider,
                                        Provider getUserIdUseCaseProvider,
                                        Provider muteCommentUseCaseProvider,
                                        Provider startLoginUIFlowUseCaseProvider,
                                        Provider resourceProviderProvider,
                                        Provider getShareLinkUseCaseProvider,
                                        Provider getUserSSOKeyUseCaseProvider,
                                        Provider profileFeatureAvailabilityUseCaseProvider,
                                        Provider viewActionCallbackUseCaseProvider,
                                        Provider additionalConfigurationProvider,
                                        Provider singleUseTokenUseCaseProvider,
                                        Provider markedViewedCommentUseCaseProvider,
                                        Provider reportCommentUseCaseProvider,
                                        Provider deleteCommentUseCaseProvider,
                                        Provider commentRepositoryProvider,
                                        Provider commentLabelsServiceProvider,
                                        Provider votingServicingProvider,
                                        Provider getConfigUseCaseProvider,
                                        Provider customizeViewUseCaseProvider,
                                        Provider sharedPreferencesProviderProvider,
                                        Provider authorizationRepositoryProvider,
                                        Provider dispatchersProvider,
                                        Provider conversationViewModelMembersInjector,
                                        Provider conversationServiceProvider,
                                        Provider singleUseTokenProvider,
                                        Provider sharedPrefsProvider,
                                        Provider sessionProvider,
                                        Provider routerProvider) {

        // The URL builder provider is not a constructor parameter: it makes a UserProfileUrlBuilder and is stored in
        // webSDKProviderProvider.
        Provider userProfileUrlBuilderFactory = UserProfileUrlBuilder::new;

        this.conversationUseCaseProvider = conversationUseCaseProvider;
        this.rankCommentUseCaseProvider = rankCommentUseCaseProvider;
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
        this.muteCommentUseCaseProvider = muteCommentUseCaseProvider;
        this.startLoginUIFlowUseCaseProvider = startLoginUIFlowUseCaseProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.getShareLinkUseCaseProvider = getShareLinkUseCaseProvider;
        this.getUserSSOKeyUseCaseProvider = getUserSSOKeyUseCaseProvider;
        this.profileFeatureAvailabilityUseCaseProvider = profileFeatureAvailabilityUseCaseProvider;
        this.viewActionCallbackUseCaseProvider = viewActionCallbackUseCaseProvider;
        this.additionalConfigurationProvider = additionalConfigurationProvider;
        this.singleUseTokenUseCaseProvider = singleUseTokenUseCaseProvider;
        this.webSDKProviderProvider = userProfileUrlBuilderFactory;
        this.markedViewedCommentUseCaseProvider = markedViewedCommentUseCaseProvider;
        this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
        this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.commentLabelsServiceProvider = commentLabelsServiceProvider;
        this.votingServicingProvider = votingServicingProvider;
        this.getConfigUseCaseProvider = getConfigUseCaseProvider;
        this.customizeViewUseCaseProvider = customizeViewUseCaseProvider;
        this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.conversationViewModelMembersInjector = conversationViewModelMembersInjector;
        this.conversationServiceProvider = conversationServiceProvider;
        this.singleUseTokenProvider = singleUseTokenProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.sessionProvider = sessionProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Resolves the 24 constructor dependencies in constructor order, then the six member values. A
     * provider yielding the wrong type throws ClassCastException at its cast. For the first 24
     * this happens before the view model exists; for the last six it happens after the instance is
     * built but before it is returned.
     */
    @Override
    public Object get() {
        ReadConversationUseCase conversationUseCase = (ReadConversationUseCase) this.conversationUseCaseProvider.get();
        RankCommentUseCase rankCommentUseCase = (RankCommentUseCase) this.rankCommentUseCaseProvider.get();
        GetUserIdUseCase getUserIdUseCase = (GetUserIdUseCase) this.getUserIdUseCaseProvider.get();
        MuteUserUseCase muteCommentUseCase = (MuteUserUseCase) this.muteCommentUseCaseProvider.get();
        LoginFlowStarter startLoginUIFlowUseCase = (LoginFlowStarter) this.startLoginUIFlowUseCaseProvider.get();
        ResourceProvider resourceProvider = (ResourceProvider) this.resourceProviderProvider.get();
        app.comments2.CommentsViewModel getShareLinkUseCase = (app.comments2.CommentsViewModel) this.getShareLinkUseCaseProvider.get();
        UserHolder getUserSSOKeyUseCase = (UserHolder) this.getUserSSOKeyUseCaseProvider.get();
        ProfileConfigChecker profileFeatureAvailabilityUseCase = (ProfileConfigChecker) this.profileFeatureAvailabilityUseCaseProvider.get();
        SdkSourceHandler viewActionCallbackUseCase = (SdkSourceHandler) this.viewActionCallbackUseCaseProvider.get();
        AdditionalConfigurationProvider additionalConfigurationProvider = (AdditionalConfigurationProvider) this.additionalConfigurationProvider.get();
        ProfileRepositoryHolder singleUseTokenUseCase = (ProfileRepositoryHolder) this.singleUseTokenUseCaseProvider.get();
        UserProfileUrlBuilder webSDKProvider = (UserProfileUrlBuilder) this.webSDKProviderProvider.get();
        ClearNewBlitzCommentUseCase markedViewedCommentUseCase = (ClearNewBlitzCommentUseCase) this.markedViewedCommentUseCaseProvider.get();
        ActionCommentAltUseCase reportCommentUseCase = (ActionCommentAltUseCase) this.reportCommentUseCaseProvider.get();
        ActionCommentUseCase deleteCommentUseCase = (ActionCommentUseCase) this.deleteCommentUseCaseProvider.get();
        CommentRepository commentRepository = (CommentRepository) this.commentRepositoryProvider.get();
        CommentLabelsResolver commentLabelsService = (CommentLabelsResolver) this.commentLabelsServiceProvider.get();
        VoteOptionsMapper votingServicing = (VoteOptionsMapper) this.votingServicingProvider.get();
        AppInitUseCase getConfigUseCase = (AppInitUseCase) this.getConfigUseCaseProvider.get();
        ViewTracker customizeViewUseCase = (ViewTracker) this.customizeViewUseCaseProvider.get();
        SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) this.sharedPreferencesProviderProvider.get();
        LoginStateHandler authorizationRepository = (LoginStateHandler) this.authorizationRepositoryProvider.get();
        DispatcherProvider2 dispatchers = (DispatcherProvider2) this.dispatchersProvider.get();

        // The constructor already runs the view model's own setup (LiveData fields, default
        // options, the override mediator), so the assignments below land on a fully constructed
        // instance.
        ConversationViewModel viewModel = new ConversationViewModel(conversationUseCase, rankCommentUseCase,
                getUserIdUseCase, muteCommentUseCase, startLoginUIFlowUseCase, resourceProvider, getShareLinkUseCase,
                getUserSSOKeyUseCase, profileFeatureAvailabilityUseCase, viewActionCallbackUseCase,
                additionalConfigurationProvider, singleUseTokenUseCase, webSDKProvider, markedViewedCommentUseCase,
                reportCommentUseCase, deleteCommentUseCase, commentRepository, commentLabelsService, votingServicing,
                getConfigUseCase, customizeViewUseCase, sharedPreferencesProvider, authorizationRepository, dispatchers);

        // These are plain assignments made after the constructor has returned, so nothing inside
        // the ConversationViewModel constructor can see these values.
        AuthorizeAndResetUseCase installationRepository = (AuthorizeAndResetUseCase) this.conversationViewModelMembersInjector.get();
        viewModel.installationRepository = installationRepository;

        AnalyticsTracker sendEventUseCase = (AnalyticsTracker) this.conversationServiceProvider.get();
        viewModel.sendEventUseCase = sendEventUseCase;

        ReportErrorUseCase sendErrorEventUseCase = (ReportErrorUseCase) this.singleUseTokenProvider.get();
        viewModel.sendErrorEventUseCase = sendErrorEventUseCase;

        ErrorEventMapper errorEventCreator = (ErrorEventMapper) this.sharedPrefsProvider.get();
        viewModel.errorEventCreator = errorEventCreator;

        UserHolder2 pageNavigator = (UserHolder2) this.sessionProvider.get();
        viewModel.pageNavigator = pageNavigator;

        SdkManagerHolder3 sdkManagerHolder = (SdkManagerHolder3) this.routerProvider.get();
        // The SdkManagerHolder3 from routerProvider is stored in the member named
        // commentsRepository.
        viewModel.commentsRepository = sdkManagerHolder;

        // Nothing is cached: the next get builds and wires another view model.
        return viewModel;
    }
}
