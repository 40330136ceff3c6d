/*
 * Drives a single comment thread screen: it turns UI events into thread loads, navigation,
 * clipboard copies and one-shot LiveData events that the screen observes. Every UI event enters
 * through handleEvent, which dispatches comment actions on CommentsActionType after swapping a
 * view-more-replies row for its parent comment. Thread loads are built in two places,
 * reloadConversation and the SHOW_MORE_REPLIES branch. Both pass a CommentQueryParams to a
 * ConversationLoader run through execute, with ConfigHandler kinds 0 and 1 as the network and
 * other failure callbacks. Most other actions go to small coroutine objects through
 * CommentsViewModel.Companion.execute. reloadConversation reads messageId and the post id when it
 * runs, so a load started before they are set queries with messageId still empty.
 */
package app.comments;

import ag.c1;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.cellit.cellitnews.wrgb.R;

import kotlin.NoWhenBranchMatchedException;

import app.comments2.ActionCommentAltUseCase;
import app.comments2.ActionCommentUseCase;
import app.comments2.AppInitUseCase;
import app.comments2.ClearNewBlitzCommentUseCase;
import app.comments2.CommentQueryParams;
import app.comments2.GetUserIdUseCase;
import app.comments2.MuteUserUseCase;
import app.comments2.ProfileConfigChecker;
import app.comments2.ProfileRepositoryHolder;
import app.comments2.ReadConversationUseCase;
import app.comments2.RankCommentUseCase;
import app.comments2.UserHolder;
import app.comments2.LoginFlowStarter;
import app.comments2.SdkSourceHandler;
import app.comments2.ViewTracker;

import app.comments.repository.CommentRepository;
import app.comments.repository.LoginStateHandler;

import app.ui.CommentLabelsResolver;
import app.ui.ResourceProvider;
import app.ui.SingleUseHolder;
import app.ui.UiUtilsKt;
import app.ui.UserProfileUrlBuilder;
import app.ui.VoteOptionsMapper;
import app.ui.theme.FloatingStyle;
import app.ui.theme.LightStyle;
import app.ui.theme.RegularStyle;
import app.ui.theme.Style;

import app.comments3.CommentsViewModel;
import app.comments3.LiveDataObserverAdapter;

import analytics.EventType;

import cast.UiEvent;

import comment.creation.CommentCreationArguments;

import comments.action.CommentsAction;

import app.comments4.CommentProfileClickAction;

import appeal.CommentStatusArguments;

import app.login.LoginPromptSource;


import landaZo.common.options.ConversationOptions;
import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.data.remote.model.OWConversationSortOption;
import landaZo.core.data.remote.model.RankOperation;
import landaZo.core.data.remote.model.ReplyCommentInfo;
import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.domain.appenum.CommentsActionType;
import landaZo.core.domain.appenum.UserActionEventType;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.Content;
import landaZo.core.domain.model.Conversation;
import landaZo.core.domain.model.Rank;
import landaZo.core.domain.model.User;

import config.AdditionalConfigurationProvider;

import storage.SharedPreferencesProvider;

import dispatchers.DispatcherProvider2;

public final class ConversationViewModel extends CommentsViewModel implements ConversationContract {
    public final ReadConversationUseCase getConversationUseCase;
    public final RankCommentUseCase rankCommentUseCase;
    public final GetUserIdUseCase getUserIdUseCase;
    public final MuteUserUseCase muteCommentUseCase;
    public final LoginFlowStarter startLoginUIFlowUseCase;
    public final ResourceProvider resourceProvider;
    public final app.comments2.CommentsViewModel getShareLinkUseCase;
    public final UserHolder getUserSSOKeyUseCase;
    public final ProfileConfigChecker profileFeatureAvailabilityUseCase;
    public final SdkSourceHandler viewActionCallbackUseCase;
    public final AdditionalConfigurationProvider additionalConfigurationProvider;
    public final ProfileRepositoryHolder singleUseTokenUseCase;
    public final UserProfileUrlBuilder webSDKProvider;
    public final ClearNewBlitzCommentUseCase markedViewedCommentUseCase;
    public final ActionCommentAltUseCase reportCommentUseCase;
    public final ActionCommentUseCase deleteCommentUseCase;
    public final CommentRepository commentRepository;
    public final CommentLabelsResolver commentLabelsService;
    public final VoteOptionsMapper votingServicing;
    public final AppInitUseCase getConfigUseCase;
    public final ViewTracker customizeViewUseCase;
    // This view model seen through its interfaces
    public final ConversationViewModel inputs;
    public final ConversationViewModel outputs;
    public final MediatorLiveData commentsMediator;
    /**
     * Receives a URL from the CLICK_ON_URL case, wrapped in a SingleUseHolder like the other
     * one-shot events here.
     */
    public final MutableLiveData openUrlEvent;
    public final MutableLiveData errorEvent;
    public final MutableLiveData loadingState;
    public final MutableLiveData emptyState;
    public final MutableLiveData commentCountState;
    public final MutableLiveData typingCountState;
    public final MutableLiveData readOnlyState;
    public final MutableLiveData guidelinesState;
    public final MutableLiveData questionState;
    public final MutableLiveData headerState;
    /**
     * Input to preferenceMediator. Each Config set here runs the kind-25 lambda built in the
     * constructor, which derives the override map from it.
     */
    public final MutableLiveData<landaZo.core.domain.model.config.Config> preferenceSource;
    /**
     * Holds the text override map for the configured language, or null when the config has none. A
     * null config leaves its current value unchanged.
     */
    public final MediatorLiveData preferenceMediator;
    public final MutableLiveData toastEvent;
    /**
     * Another reference to this instance, like inputs and outputs.
     */
    public final ConversationViewModel actionHandler;
    /**
     * Starts as the ConversationOptions default and is not final, so it can be replaced.
     * openCommentCreation reads its comment creation style, and it is copied into the status and
     * creation arguments built in handleEvent.
     */
    public ConversationOptions conversationOptions;
    public final MutableLiveData notificationState;
    public boolean firstLoad;
    /**
     * Read by the reply branch of handleEvent for the conversation id placed in ReplyCommentInfo.
     * While it holds no value, that id is an empty string.
     */
    public final MutableLiveData<Conversation> conversationLiveData;
    /**
     * What the thread's Kotlin peers post and read: ConfigHandler's vote state, online-dot flag, comment labels
     * config and guest-like policy; ConversationLoader's sort option (the article extract); the comment menu
     * (BranchLambda's kind 24), the confirmation dialogs (CommentMenuAction/CommentMenuAction2) and the share link
     * (ShareCommentCoroutine), each a single-use event.
     */
    public final MutableLiveData<app.vote.ui.VoteState> voteSettingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> disableOnlineDotLiveData = new MutableLiveData<>();
    public final MutableLiveData<java.util.Map<?, ?>> commentLabelsLiveData = new MutableLiveData<>();
    public boolean allowGuestsToLike;
    public final MutableLiveData<landaZo.core.domain.model.ExtractData> sortOptionLiveData = new MutableLiveData<>();
    public final MutableLiveData<SingleUseHolder<landaZo.core.domain.model.CommentMenuData>> commentMenuEvents = new MutableLiveData<>();
    public final MutableLiveData<SingleUseHolder<landaZo.core.domain.model.ConversationDialogData>> loginRequiredLiveData = new MutableLiveData<>();
    public final MutableLiveData<SingleUseHolder<String>> shareLinkLiveData = new MutableLiveData<>();
    /**
     * Starts true, so likes and dislikes skip the guest check until something sets it false. When
     * it is false, the user in getUserMediator decides whether a rank click starts login instead
     * of ranking.
     */
    public boolean isUserLoggedIn;
    /**
     * Starts empty and is passed unchanged into every reloadConversation query: the thread's comment id, which
     * CommentThreadFragment sets from its arguments before the first load.
     */
    public String messageId;
    /**
     * The conversation's (post's) id, which every reader here takes as a post id (the queries, the repository's
     * conversation, the creation, status and report arguments, login): the post id CommentThreadFragment sets.
     */
    public final String getConversationId() {
        return getPostIdOrDefault();
    }

    /**
     * Receives 24 dependencies, stores 21 of them in the final fields above and passes the rest to
     * the base class. The factory assigns six more members after this constructor returns, so code
     * running here cannot read them yet.
     */
    public ConversationViewModel(ReadConversationUseCase getConversationUseCase,
                                 RankCommentUseCase rankCommentUseCase,
                                 GetUserIdUseCase getUserIdUseCase,
                                 MuteUserUseCase muteCommentUseCase,
                                 LoginFlowStarter startLoginUIFlowUseCase,
                                 ResourceProvider resourceProvider,
                                 app.comments2.CommentsViewModel getShareLinkUseCase,
                                 UserHolder getUserSSOKeyUseCase,
                                 ProfileConfigChecker profileFeatureAvailabilityUseCase,
                                 SdkSourceHandler viewActionCallbackUseCase,
                                 AdditionalConfigurationProvider additionalConfigurationProvider,
                                 ProfileRepositoryHolder singleUseTokenUseCase,
                                 UserProfileUrlBuilder webSDKProvider,
                                 ClearNewBlitzCommentUseCase markedViewedCommentUseCase,
                                 ActionCommentAltUseCase reportCommentUseCase,
                                 ActionCommentUseCase deleteCommentUseCase,
                                 CommentRepository commentRepository,
                                 CommentLabelsResolver commentLabelsService,
                                 VoteOptionsMapper votingServicing,
                                 AppInitUseCase getConfigUseCase,
                                 ViewTracker customizeViewUseCase,
                                 SharedPreferencesProvider sharedPreferencesProvider,
                                 LoginStateHandler authorizationRepository,
                                 DispatcherProvider2 dispatchers) {
        // The base class gets the preferences, authorization, dispatchers, config and resource
        // dependencies first, because Java runs super before any statement of this constructor.
        super(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider);

        c1.u(getConversationUseCase, "getConversationUseCase");
        c1.u(rankCommentUseCase, "rankCommentUseCase");
        c1.u(getUserIdUseCase, "getUserIdUseCase");
        c1.u(muteCommentUseCase, "muteCommentUseCase");
        c1.u(startLoginUIFlowUseCase, "startLoginUIFlowUseCase");
        c1.u(resourceProvider, "resourceProvider");
        c1.u(getShareLinkUseCase, "getShareLinkUseCase");
        c1.u(getUserSSOKeyUseCase, "getUserSSOKeyUseCase");
        c1.u(profileFeatureAvailabilityUseCase, "profileFeatureAvailabilityUseCase");
        c1.u(viewActionCallbackUseCase, "viewActionCallbackUseCase");
        c1.u(additionalConfigurationProvider, "additionalConfigurationProvider");
        c1.u(singleUseTokenUseCase, "singleUseTokenUseCase");
        c1.u(webSDKProvider, "webSDKProvider");
        c1.u(markedViewedCommentUseCase, "markedViewedCommentUseCase");
        c1.u(reportCommentUseCase, "reportCommentUseCase");
        c1.u(deleteCommentUseCase, "deleteCommentUseCase");
        c1.u(commentRepository, "commentRepository");
        c1.u(commentLabelsService, "commentLabelsService");
        c1.u(votingServicing, "votingServicing");
        c1.u(getConfigUseCase, "getConfigUseCase");
        c1.u(customizeViewUseCase, "customizeViewUseCase");
        c1.u(sharedPreferencesProvider, "sharedPreferencesProvider");
        c1.u(authorizationRepository, "authorizationRepository");
        c1.u(dispatchers, "dispatchers");

        this.getConversationUseCase = getConversationUseCase;
        this.rankCommentUseCase = rankCommentUseCase;
        this.getUserIdUseCase = getUserIdUseCase;
        this.muteCommentUseCase = muteCommentUseCase;
        this.startLoginUIFlowUseCase = startLoginUIFlowUseCase;
        this.resourceProvider = resourceProvider;
        this.getShareLinkUseCase = getShareLinkUseCase;
        this.getUserSSOKeyUseCase = getUserSSOKeyUseCase;
        this.profileFeatureAvailabilityUseCase = profileFeatureAvailabilityUseCase;
        this.viewActionCallbackUseCase = viewActionCallbackUseCase;
        this.additionalConfigurationProvider = additionalConfigurationProvider;
        this.singleUseTokenUseCase = singleUseTokenUseCase;
        this.webSDKProvider = webSDKProvider;
        this.markedViewedCommentUseCase = markedViewedCommentUseCase;
        this.reportCommentUseCase = reportCommentUseCase;
        this.deleteCommentUseCase = deleteCommentUseCase;
        this.commentRepository = commentRepository;
        this.commentLabelsService = commentLabelsService;
        this.votingServicing = votingServicing;
        this.getConfigUseCase = getConfigUseCase;
        this.customizeViewUseCase = customizeViewUseCase;

        this.inputs = this;
        this.outputs = this;

        this.commentsMediator = new MediatorLiveData();

        this.openUrlEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.emptyState = new MutableLiveData();
        this.commentCountState = new MutableLiveData();
        this.typingCountState = new MutableLiveData();
        this.readOnlyState = new MutableLiveData();
        this.guidelinesState = new MutableLiveData();
        this.questionState = new MutableLiveData();
        this.headerState = new MutableLiveData();
        this.preferenceSource = new MutableLiveData();

        // Built as a local so the lambda below can post to it. It is stored as preferenceMediator
        // only after its source has been attached.
        MediatorLiveData conversationData = new MediatorLiveData();
        // BranchLambda's kind 25: a config posts the translation text overrides of the configured
        // language ("es" looks up "es-ES"), or null when there are none; a null config posts nothing.
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> lambda = value -> {
            landaZo.core.domain.model.config.Config config = (landaZo.core.domain.model.config.Config) value;
            if (config != null) {
                // The language is read each time a config arrives, not once at construction, so a
                // language change applies from the next config onward. The cast requires the
                // injected preferences provider to be a SharedPreferencesManager; with any other
                // type, this lambda throws ClassCastException.
                String language = ((landazo.core.preferences.SharedPreferencesManager) sharedPreferencesProvider).getConfigLanguage();
                if (c1.k(language, "es")) {
                    language = "es-ES";
                }
                java.util.Map overrides = null;
                // Both null checks guard the lookup. A language with no entry in the map also
                // yields null, so null is posted whenever there is nothing to override.
                if (config.getConversationConfig() != null && config.getConversationConfig().getTranslationTextOverrides() != null) {
                    overrides = (java.util.Map) config.getConversationConfig().getTranslationTextOverrides().get(language);
                }
                // postValue rather than setValue, so observers receive the value on the main
                // thread whatever thread the config arrives on.
                conversationData.postValue(overrides);
            }
            return kotlin.Unit.INSTANCE;
        };
        // The adapter lets the mediator observe preferenceSource. Because this is a
        // MediatorLiveData source, the lambda runs only while preferenceMediator has an active
        // observer.
        conversationData.addSource(this.preferenceSource, new LiveDataObserverAdapter(lambda));
        this.preferenceMediator = conversationData;

        this.toastEvent = new MutableLiveData();
        this.actionHandler = this;
        this.conversationOptions = ConversationOptions.Companion.default_();
        this.notificationState = new MutableLiveData();
        this.firstLoad = true;
        this.conversationLiveData = new MutableLiveData();
        this.isUserLoggedIn = true;
        this.messageId = "";
    }


    /**
     * Runs a load step on this view model's scope (the loads below): a failure goes to onNetworkError when it is an
     * I/O failure and to onError otherwise (both are ConfigHandler's failure path here).
     */
    public final kotlinx.coroutines.Job execute(kotlin.jvm.functions.Function1 step,
                                                kotlin.jvm.functions.Function1 onNetworkError,
                                                kotlin.jvm.functions.Function1 onError) {
        // The second argument to launchCoroutine is null. The error lambda routes by type: an
        // UnknownHostException, being an IOException subclass, goes to onNetworkError, while an
        // IllegalStateException goes to onError.
        return launchCoroutine(step, null, error -> {
            (error instanceof java.io.IOException ? onNetworkError : onError).invoke(error);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Reloads the whole thread from offset 0 in NEWEST order, for the current post and messageId.
     * The first ConfigHandler (kind 0) takes network failures and the second (kind 1) all others.
     */
    public final void reloadConversation() {
        String conversationId = getConversationId();
        String messageId = this.messageId;
        OWConversationSortOption sortOption = OWConversationSortOption.NEWEST;
        // Compared with the replies query in handleEvent, this one leaves the comment-id slot
        // (fifth) null and fills the message-id slot (sixth) instead. It also puts 0, 5 and 0
        // where that query has 5, null and 1.
        CommentQueryParams params = new CommentQueryParams(conversationId, 0, false,
                sortOption, null, messageId, 0, Integer.valueOf(5), 0, true, null, 1878);
        // ConversationLoader gets true here and false from the replies load; apart from their
        // params, that flag is the only difference between the two loaders.
        boolean isNewerCommentsTransition = true;
        execute(new ConversationLoader(this, params, isNewerCommentsTransition),
                new ConfigHandler(this, 0),
                new ConfigHandler(this, 1));
    }

    /**
     * Picks the navigation direction from the creation style. Floating goes to the floating
     * creation screen, while Light and Regular share the standard one.
     */
    public final void openCommentCreation(CommentCreationArguments args) {
        Style commentCreationStyle = this.conversationOptions.getCommentCreationStyle();
        if (c1.k(commentCreationStyle, FloatingStyle.INSTANCE)) {
            navigateTo(new landaZo.core.sample.ui.base.FloatingCommentCreationDirection(args));
            return;
        }
        if (c1.k(commentCreationStyle, LightStyle.INSTANCE) || c1.k(commentCreationStyle, RegularStyle.INSTANCE)) {
            navigateTo(new landaZo.core.sample.ui.base.CommentCreationDirection(args));
            return;
        }
        // Any other Style reaches this throw, so a new Style needs a branch here before it can be
        // used.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Dispatches each UiEvent subtype. OnBackClicked is matched against its INSTANCE, while the
     * others are matched by type. An event of any other kind throws NoWhenBranchMatchedException,
     * so a new UiEvent subclass needs a branch here before it is sent.
     */
    public final void handleEvent(UiEvent event) {
        if (event instanceof HandleCommentAction) {
            HandleCommentAction handleAction = (HandleCommentAction) event;
            CommentsAction commentsAction = handleAction.commentsAction;
            Rank rank = commentsAction.comment.getRank();
            // Read before the view-more substitution below, so it comes from the clicked item, not
            // from its parent. It is null when that item has no Rank.
            Integer rankValue = rank != null ? Integer.valueOf(rank.getRankedByCurrentUser()) : null;
            Comment comment = commentsAction.comment;
            // A view-more-replies row stands for its parent, so every action below targets the
            // parent.
            if (comment.isViewMoreRepliesType()) {
                comment = comment.getParent();
                c1.r(comment);
            }
            CommentsActionType actionType = commentsAction.commentsActionType;
            LandaZoThemeParams themeParams = handleAction.themeParams;
            Context context = handleAction.context;
            // The default branch ignores any action type without a case.
            switch (actionType) {
                case CLICK_ON_URL: {
                    Object data = commentsAction.payload;
                    // A payload that is not a String, including null, is dropped without any
                    // event.
                    String url = data instanceof String ? (String) data : null;
                    if (url != null) {
                        this.openUrlEvent.postValue(new SingleUseHolder(url));
                    }
                    break;
                }
                case RANK_LIKE:
                case RANK_DISLIKE: {
                    // The operation is derived from the current rank and whether this is a like or
                    // a dislike. A null result means no rank request is made at all.
                    RankOperation userRankOperation = RankOperation.Companion.getUserRankOperation(rankValue, actionType);
                    if (userRankOperation != null) {
                        // When not logged in, the registered flag of the user in getUserMediator
                        // is tested with c1.k against FALSE. On a match, login starts, the thread
                        // reloads and the break skips the rank request. Otherwise the rank goes
                        // ahead.
                        if (!this.isUserLoggedIn) {
                            User value = (User) this.getUserMediator().getValue();
                            if (c1.k(value != null ? Boolean.valueOf(value.getRegistered()) : null, Boolean.FALSE)) {
                                startLoginFlow(context, themeParams);
                                reloadConversation();
                                break;
                            }
                        }
                        // Ranks the target comment, which is the parent for a view-more row.
                        CommentsViewModel.Companion.execute(this, new RankCommentAction(this, userRankOperation, comment));
                    }
                    break;
                }
                case CALL_MENU: {
                    // The menu opening is tracked before the menu is built; OnCommentMenuClosed
                    // tracks its closing.
                    trackCommentEvent(EventType.MESSAGE_CONTEXT_MENU_CLICKED, comment);
                    String userId = comment.getUserId();
                    // BranchLambda's kind 24: the comment's menu (flag: the comment is the user's own),
                    // mutable for another user's comment whose author is not staff, posted once.
                    Comment menuComment = comment;
                    kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> menuAction = flag -> {
                        User author = menuComment.getCommentUser();
                        User user = (User) getUserMediator().getValue();
                        boolean otherNonStaff = !c1.k(author != null ? author.getId() : null, user != null ? user.getId() : null)
                                && author != null && !author.isStaff();
                        // The fourth CommentMenuData argument carries otherNonStaff. In this call
                        // the third is false and the last is null.
                        commentMenuEvents.postValue(new SingleUseHolder<>(new landaZo.core.domain.model.CommentMenuData(menuComment, flag, false, otherNonStaff, null)));
                        return kotlin.Unit.INSTANCE;
                    };
                    // menuAction is not called here. It is handed to CompareUserIdCoroutine
                    // together with the author's user id.
                    CommentsViewModel.Companion.execute(this, new CompareUserIdCoroutine(this, menuAction, userId));
                    break;
                }
                case CALL_USER_AVATAR: {
                    String userId2 = comment.getUserId();
                    // Avatar and name clicks build the same CommentProfileClickAction and differ
                    // only in the boolean: true for the avatar, false for the name.
                    CommentProfileClickAction avatarClickAction = new CommentProfileClickAction(this, comment, true, context, themeParams, 2);
                    CommentsViewModel.Companion.execute(this, new CompareUserIdCoroutine(this, avatarClickAction, userId2));
                    break;
                }
                case CALL_USER_NAME: {
                    String userId3 = comment.getUserId();
                    CommentProfileClickAction blockedCommentsService = new CommentProfileClickAction(this, comment, false, context, themeParams, 2);
                    CommentsViewModel.Companion.execute(this, new CompareUserIdCoroutine(this, blockedCommentsService, userId3));
                    break;
                }
                case COPY_MESSAGE_TEXT: {
                    // Only the text of the content item returned by ko.p_2.v0 is copied. A null
                    // item, a null text or a blank text copies nothing.
                    Content directImageUrl = (Content) ko.p_2.v0(comment.getContent());
                    String text = directImageUrl != null ? directImageUrl.getText() : null;
                    if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                        UiUtilsKt.copyToClipboard(context, text);
                    }
                    break;
                }
                case MARK_AS_VIEWED: {
                    String id2 = comment.getId();
                    // For a view-more row, the id sent is the parent's.
                    CommentsViewModel.Companion.execute(this, new CommentRequestCoroutine(this, id2));
                    break;
                }
                case SHOW_REJECTED_INFO:
                case SHOW_PENDING_INFO: {
                    String conversationId = getConversationId();
                    ConversationOptions conversationOptions = this.conversationOptions;
                    // Rejected and pending info build identical arguments; the comment's own
                    // status is the only part that can differ between them.
                    String commentId2 = comment.getId();
                    CommentStatus status = comment.getStatus();
                    CommentStatusArguments statusArgs = new CommentStatusArguments(conversationId, conversationOptions, commentId2, status);
                    navigateTo(new landaZo.core.sample.ui.base.CommentClarityDirection(statusArgs));
                    break;
                }
                case SHOW_MORE_REPLIES: {
                    // Replies already loaded cover the next page
                    if (comment.getAlreadyLoadedCommentRepliesSize() - comment.getRepliesShownAmount() >= Math.min(5, comment.getRepliesCount() - comment.getRepliesShownAmount())) {
                        CommentsViewModel.Companion.execute(this, new MarkCommentSeenAction(this, comment));
                        break;
                    }
                    // Paging starts at the comment's stored offset only once some of its replies
                    // are shown; before that it starts at 0.
                    int offset = comment.getRepliesShownAmount() > 0 ? comment.getOffset() : 0;
                    String commentId3 = comment.getId();
                    String conversationId2 = getConversationId();
                    OWConversationSortOption sortOption = OWConversationSortOption.NEWEST;
                    // The comment id goes in the fifth slot and the sixth (message id) stays null,
                    // the reverse of the full reload's query.
                    CommentQueryParams params = new CommentQueryParams(conversationId2, offset, false, sortOption, commentId3, null, 5, null, 1, true, null, 1444);
                    // Uses the same two ConfigHandler failure routes as reloadConversation.
                    execute(new ConversationLoader(this, params, false),
                            new ConfigHandler(this, 0),
                            new ConfigHandler(this, 1));
                    String loadRepliesCommentId = comment.getId();
                    String loadRepliesParentId = comment.getParentId();
                    // Started right after the query job is launched, with both the comment's id
                    // and its parent id.
                    CommentsViewModel.Companion.execute(this, new LoadMoreRepliesRequest(this, loadRepliesCommentId, loadRepliesParentId));
                    break;
                }
                case HIDE_REPLIES: {
                    CommentsViewModel.Companion.execute(this, new SendCommentActionCoroutine(this, comment));
                    break;
                }
                case SHARE: {
                    CommentsViewModel.Companion.execute(this, new ShareCommentCoroutine(this, comment));
                    break;
                }
                default:
                    break;
            }
        } else if (event instanceof OnReplyClicked) {
            Comment comment = ((OnReplyClicked) event).comment;
            String parentId = comment.getParentId();
            boolean isTrue2 = c1.k(parentId != null ? Boolean.valueOf(parentId.length() > 0) : null, Boolean.TRUE);
            String rootComment = comment.getRootComment();
            // The thread id is the root comment's id, or the comment's own id when it has no root.
            String threadId = rootComment == null ? comment.getId() : rootComment;
            Conversation value2 = (Conversation) this.conversationLiveData.getValue();
            String conversationId = value2 != null ? value2.getConversationId() : null;
            // An unloaded conversation gives an empty id rather than null in ReplyCommentInfo.
            if (conversationId == null) {
                conversationId = "";
            }
            User commentUser = comment.getCommentUser();
            String displayName = commentUser != null ? commentUser.getDisplayName() : null;
            if (displayName == null) {
                // A missing author or display name falls back to the localized unknown-name
                // string; a missing text becomes empty below.
                displayName = this.resourceProvider.getString(R.string.landazo_core_unknown_name);
            }
            Content content2 = (Content) ko.p_2.v0(comment.getContent());
            String replyText = content2 != null ? content2.getText() : null;
            if (replyText == null) {
                replyText = "";
            }
            // The clicked comment's id is passed as the parent only when isTrue2 holds; otherwise
            // this slot is null.
            String parentCommentId = isTrue2 ? comment.getId() : null;
            // A reply sits one level deeper than the comment it answers: replying to a depth-0
            // comment gives depth 1.
            int depth = comment.getDepth() + 1;
            ReplyCommentInfo replyCommentInfo = new ReplyCommentInfo(threadId, conversationId, displayName, replyText, parentCommentId, depth);
            String currentConversationId = getConversationId();
            ConversationOptions conversationOptions = this.conversationOptions;
            UserActionEventType userActionEventType = UserActionEventType.REPLY_COMMENT;
            // Creation opens first. If the style check throws, CreateReplyRequest is never
            // started.
            openCommentCreation(new CommentCreationArguments(currentConversationId, conversationOptions, userActionEventType, null, replyCommentInfo, null, true, 40));
            CommentsViewModel.Companion.execute(this, new CreateReplyRequest(this, replyCommentInfo));
        } else if (c1.k(event, OnBackClicked.INSTANCE)) {
            navigateBack();
        } else if (event instanceof OnConversationReload) {
            // Reload and retry both start the same full reload from offset 0.
            reloadConversation();
        } else if (event instanceof OnConversationRetry) {
            reloadConversation();
        } else if (event instanceof OnCommentMenuClosed) {
            OnCommentMenuClosed commentMenuClosed = (OnCommentMenuClosed) event;
            Comment comment = commentMenuClosed.comment;
            EventType commentType = EventType.MESSAGE_CONTEXT_MENU_CLOSED;
            trackCommentEvent(commentType, comment);
        } else if (event instanceof CustomizeViewAction) {
            CustomizeViewAction customizeViewAction = (CustomizeViewAction) event;
            ViewTracker viewTracker = this.customizeViewUseCase;
            LoginPromptSource type = customizeViewAction.type;
            // The view and its LoginPromptSource type are passed to the ViewTracker as they came
            // in the event.
            viewTracker.trackView(customizeViewAction.view, type);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Starts login for the current post. Only an Error response leads to anything more, reported
     * through ResponseErrorReporter; any other response is ignored here.
     */
    public final void startLoginFlow(Context context, LandaZoThemeParams themeParams) {
        String conversationId = getConversationId();
        LandaZoResponse loginResponse = this.startLoginUIFlowUseCase.startLogin(context, conversationId, themeParams);
        if (loginResponse instanceof LandaZoResponse.Error) {
            CommentsViewModel.Companion.execute(this, new ResponseErrorReporter(this, loginResponse));
        }
    }

    /**
     * Sends a comment-related analytics event in the background; handleEvent uses it for the menu
     * opening and closing.
     */
    public final void trackCommentEvent(EventType reason, Comment comment) {
        SendCommentActionRequest sendCommentActionRequest = new SendCommentActionRequest(this, reason, comment);
        CommentsViewModel.Companion.execute(this, sendCommentActionRequest);
    }
}
