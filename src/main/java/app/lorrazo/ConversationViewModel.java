/*
 * Drives the conversation widget screen. It turns config, user and conversation data into LiveData
 * the view observes, and turns the view's Action events into loads, click coroutines and
 * navigation. A load starts in applySortOption, and its result and errors come back through
 * ConversationLoadHandler and ConversationErrorHandler. The combined sources join
 * conversationLiveData with the user, config and sort value. Navigation takes one of two routes:
 * in independent viewable mode the event goes to the host through the view-action callback,
 * otherwise a ConversationIntentDirection is built from Arguments. The constructor starts a
 * startup coroutine, init(postId) wires screen items and realtime, and onCleared tears realtime
 * down.
 */
package app.lorrazo;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.action.Action;
import analytics.EventType;
import app.base.ViewModelTasks;
import app.comments3.ConversationErrorHandler;
import app.comments3.LiveDataObserverAdapter;
import app.combine.Combiners;
import config.AdditionalConfigurationProvider;
import utils.CombinedLiveData;
import app.ui.CommentLabelsResolver;
import app.ui.ReadingTimeTracker;
import app.ui.RealtimeManager;
import app.ui.ResourceProvider;
import app.ui.SingleUseHolder;
import app.ui.VoteOptionsMapper;
import app.ui.UserProfileUrlBuilder;
import app.login.LoginPromptSource;
import storage.SharedPreferencesProvider;
import dispatchers.DispatcherProvider2;
import app.network.NetworkErrorHandler;
import landazo.core.preferences.CacheKey;
import landazo.core.preferences.SharedPreferencesManager;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.CommentRepository;
import app.comments2.RealtimeAvailabilityLoader;
import app.comments2.CommentQueryParams;
import app.comments2.ReadConversationUseCase;
import app.comments2.ViewTracker;
import app.comments2.ActionCommentUseCase;
import app.comments2.AbTestGroupProvider;
import app.comments2.AppInitUseCase;
import app.comments2.AdsWebViewDataProvider;
import app.comments2.GetUserIdUseCase;
import app.comments2.UserHolder;
import app.comments2.MuteUserUseCase;
import app.comments2.ProfileConfigChecker;
import app.comments2.RankCommentUseCase;
import app.comments2.ActionCommentAltUseCase;
import app.comments2.ConfigHolder2;
import app.comments2.ProfileRepositoryHolder;
import app.comments2.SdkManagerHolder;
import app.comments2.LoginFlowStarter;
import app.comments2.ConversationRepositoryHolder;
import app.comments2.SdkSourceHandler;
import app.state.ListValueHolder;
import safearea.ViewLifecycleEvent;
import events.DestroyViewEvent;
import events.PauseEvent;
import events.ResumeEvent;

import com.landazo.reactnative.LorraZoFragmentCallback;

import comments.action.CommentsAction;

import events.comment.CommunityQuestionsPressed;
import events.comment.ContentPressed;
import events.comment.EditCommentPressed;
import events.comment.NavigationTarget;
import events.comment.ShowMorePressed;
import events.comment.WriteCommentPressed;
import events.comment.WriteReplyPressed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import landaZo.common.model.EditCommentInfo;
import landaZo.common.options.ConversationOptions;
import landaZo.core.data.remote.model.CreateCommentInfo;
import landaZo.core.data.remote.model.ModelExtKt;
import landaZo.core.data.remote.model.OWConversationSortOption;
import landaZo.core.data.remote.model.ReplyCommentInfo;
import landaZo.core.domain.appenum.AdType;
import landaZo.core.domain.appenum.Tab;
import landaZo.core.domain.appenum.UserActionEventType;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.Conversation;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.MobileSdk;
import landaZo.core.presentation.navigation.args.Arguments;
import landaZo.core.sample.ui.base.ConversationIntentDirection;

public final class ConversationViewModel extends app.comments3.ConversationViewModel implements LorraZoEvent, ConversationEventHandler {
   /**
    * These links come from the config's mobileSdk block and are set in applyConfig. They stay null
    * until a config with that block arrives, and the terms, privacy and brand events do nothing
    * while their link is null.
    */
   public String termsUrl;
   public String privacyUrl;
   public String websiteUrl;
   /**
    * Stops OnAdsVisible from launching a second banner ad load. Pause and destroy clear it, so the
    * next visibility asks again.
    */
   public boolean bannerAdRequested;
   /**
    * Does the same for OnWebAdsVisible. handleEvent sets it but never clears it, so through events
    * this view model asks for the web ad at most once.
    */
   public boolean videoAdRequested;
   /**
    * Holds the last visibility reported by OnShowMoreBtnVisibilityChanged.
    */
   public boolean viewStartFlag;
   /**
    * Its prefs hold the reading start under START_CONVERSATION_READING_TIME. handleEvent writes
    * the current time when the view becomes visible, and writes 0 after each trackReadingTime
    * call.
    */
   public final ReadingTimeTracker readingEventHelper;
   public final app.comments2.CommentSharedPrefsUseCase conversationObserverWasRemovedUseCase;
   public final ResourceProvider resourceProvider;
   public final RealtimeManager realtimeDataService;
   /**
    * The constructor sets all three of these fields to this object.
    */
   public final ConversationViewModel handler;
   public final ConversationViewModel eventHandler;
   public final ConversationViewModel viewStartState;
   public final MutableLiveData commentsLiveData = new MutableLiveData<>();
   public final viewers.ViewingCounterViewModel onlineViewingUsersViewModel = new viewers.ViewingCounterViewModel();
   public final MutableLiveData readOnlyLiveData = new MutableLiveData<>();
   public final MutableLiveData commentPromptLiveData = new MutableLiveData<>();
   public final MutableLiveData channelStateLiveData = new MutableLiveData<>();
   public final MutableLiveData showCommentsButtonLiveData = new MutableLiveData<>();
   public final MutableLiveData buttonLabelLiveData = new MutableLiveData<>();
   public final MutableLiveData communityQuestionLiveData = new MutableLiveData<>();
   public final MutableLiveData extractLiveData = new MutableLiveData<>();
   public final MutableLiveData adsWebViewData = new MutableLiveData<>();
   // The write row offered, the login prompt shown (to a reader not registered), the avatar hidden (no profile to open),
   // the community guidelines' style, the community question with its style, and the realtime availability.
   public final MutableLiveData addCommentVisibleLiveData = new MutableLiveData<>();
   public final MutableLiveData loginPromptLiveData = new MutableLiveData<>();
   public final MutableLiveData hideAvatarLiveData = new MutableLiveData<>();
   public final MutableLiveData guidelinesStyleLiveData = new MutableLiveData<>();
   /**
    * Builds a new model for each new question string. The style is read at mapping time from the
    * conversation options' conversationStyle, or from RegularMode.INSTANCE when that is null.
    */
   public final LiveData communityQuestionModelLiveData = androidx.lifecycle.Transformations.map(communityQuestionLiveData,
         question -> new CommunityQuestionModel((String) question, ((app.model.RegularMode) (getConversationOptions().getConversationStyle() != null
               ? getConversationOptions().getConversationStyle() : app.model.RegularMode.INSTANCE)).getCommunityQuestionsStyle()));
   public final MutableLiveData realTimeAvailabilityLiveData = new MutableLiveData<>();
   /**
    * isLoadingLiveData is the very same instance. showLoading posts to it in place of navigating
    * when registration is required.
    */
   public final MutableLiveData _isLoadingLiveData;
   public final MutableLiveData isLoadingLiveData;
   /**
    * Stays empty until init adds screenItemsSource to it.
    */
   public final MediatorLiveData _screenItems;
   public final MutableLiveData _urlEvents;
   public final MutableLiveData _tabsData;
   public final MutableLiveData _conversationIntents;
   public final MutableLiveData _delayEvent;
   public final MutableLiveData conversationLiveData;
   /**
    * Joins the user and the conversation. After init, each change reaches _screenItems through
    * ConversationLoadHandler in mode 1.
    */
   public final CombinedLiveData screenItemsSource;
   /**
    * Starts as null, so applySortOption asks for 16 items. It feeds the three combined sources
    * below, so a new value re-emits each of them.
    */
   public final MutableLiveData sortValueLiveData;
   public final CombinedLiveData conversationWithSort;
   public final CombinedLiveData userWithSort;
   public final CombinedLiveData configWithSort;
   /**
    * Holds the bridge callback taken from the layout listener holder; onCleared sets it to null.
    */
   public LorraZoFragmentCallback reactNativeView;

   public ConversationViewModel(ReadingTimeTracker readingEventHelper, app.comments2.CommentSharedPrefsUseCase conversationObserverWasRemovedUseCase, ResourceProvider resourceProvider,
         RealtimeManager realtimeDataService, app.comments2.SdkManagerHolder4 getLayoutListenerUseCase, app.comments2.SdkManagerHolder2 loginPromptUseCase,
         CommentLabelsResolver commentLabelsService, VoteOptionsMapper votingService, AbTestGroupProvider getAdProviderTypeUseCase,
         ConfigHolder2 shouldShowBannersUseCase, AdsWebViewDataProvider getRelevantAdsWebViewData, ViewTracker customizeViewUseCase,
         AppInitUseCase getConfigUseCase, ProfileConfigChecker profileFeatureAvailabilityUseCase, RankCommentUseCase rankCommentUseCase,
         LoginFlowStarter startLoginUIFlowUseCase, ReadConversationUseCase conversationUseCase, ActionCommentAltUseCase reportCommentUseCase,
         app.comments2.CommentsViewModel getShareLinkUseCase, ProfileRepositoryHolder singleUseTokenUseCase, CommentRepository commentRepository,
         ActionCommentUseCase deleteCommentUseCase, MuteUserUseCase muteCommentUseCase, NetworkErrorHandler networkErrorHandler,
         SharedPreferencesProvider sharedPreferencesProvider, GetUserIdUseCase getUserIdUseCase, UserHolder getUserSSOKeyUseCase,
         LoginStateHandler authorizationRepository, DispatcherProvider2 dispatchers, UserProfileUrlBuilder webSDKProvider, SdkManagerHolder startLoginFlowModeUseCase,
         RealtimeAvailabilityLoader activateRealtimeUseCase, SdkSourceHandler viewActionCallbackUseCase, ConversationRepositoryHolder updateExtractDataUseCase,
         AdditionalConfigurationProvider additionalConfigurationProvider) {
      super(customizeViewUseCase, conversationUseCase, deleteCommentUseCase, muteCommentUseCase, reportCommentUseCase,
            getShareLinkUseCase, getUserIdUseCase, getUserSSOKeyUseCase, singleUseTokenUseCase, commentRepository,
            getConfigUseCase, profileFeatureAvailabilityUseCase, rankCommentUseCase, startLoginUIFlowUseCase,
            webSDKProvider, getAdProviderTypeUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData,
            startLoginFlowModeUseCase, activateRealtimeUseCase, viewActionCallbackUseCase, updateExtractDataUseCase,
            additionalConfigurationProvider, resourceProvider, commentLabelsService, votingService,
            loginPromptUseCase, networkErrorHandler, sharedPreferencesProvider, authorizationRepository,
            dispatchers);
      this.readingEventHelper = readingEventHelper;
      this.conversationObserverWasRemovedUseCase = conversationObserverWasRemovedUseCase;
      this.resourceProvider = resourceProvider;
      this.realtimeDataService = realtimeDataService;
      this.handler = this;
      this.eventHandler = this;
      this.viewStartState = this;
      this._isLoadingLiveData = new MutableLiveData<>();
      this.isLoadingLiveData = this._isLoadingLiveData;
      this._screenItems = new MediatorLiveData<>();
      this._urlEvents = new MutableLiveData<>();
      this._tabsData = new MutableLiveData<>();
      this._conversationIntents = new MutableLiveData<>();
      this._delayEvent = new MutableLiveData<>();
      this.conversationLiveData = new MutableLiveData<>();
      this.screenItemsSource = new CombinedLiveData(getUserLiveData(), this.conversationLiveData, Combiners.SCREEN_ITEMS);
      this.sortValueLiveData = new MutableLiveData<>(null);
      this.conversationWithSort = new CombinedLiveData(this.conversationLiveData, this.sortValueLiveData, Combiners.CONVERSATION_WITH_SORT);
      this.userWithSort = new CombinedLiveData(getUserLiveData(), this.sortValueLiveData, Combiners.USER_WITH_SORT);
      this.configWithSort = new CombinedLiveData(getConfigLiveData(), this.sortValueLiveData, Combiners.CONFIG_WITH_SORT);
      // Launched once for each view model, so it starts before any init call can supply a post id.
      ViewModelTasks.launch(this, new StartupCoroutine(this));
      LorraZoFragmentCallback layoutListener = getLayoutListenerUseCase.holder.reactBridge;
      // A null bridge leaves reactNativeView null.
      if (layoutListener != null) {
         this.reactNativeView = layoutListener;
      }
   }

   // Bit 1 of flags drops the comment, bit 2 drops the filter.
   public static void openCommentsScreen(ConversationViewModel viewModel, Comment comment, Tab.ConversationFilter filter, int flags) {
      String noId = null;
      Integer noCount = null;
      Comment targetComment;
      // Worked flags: 1 keeps only the filter (filter tabs), 2 keeps only the comment (comment and
      // compact container clicks), and 3 keeps neither (show more). For 3, 3 & 1 = 1 and 3 & 2 =
      // 2, so both values become null.
      if ((flags & 1) != 0) {
         targetComment = null;
      } else {
         targetComment = comment;
      }
      Tab.ConversationFilter targetFilter = (flags & 2) != 0 ? null : filter;
      // When every interaction needs registration, only the loading signal is posted and nothing
      // opens. This path uses the every-interaction check, unlike the edit, write and reply paths.
      if (viewModel.isRegistrationRequiredEveryInteraction()) {
         viewModel.showLoading();
      } else {
         boolean independent = viewModel.getConversationOptions().getViewableMode().isIndependent();
         LiveData conversationData = viewModel.conversationLiveData;
         // Independent mode hands the host a ContentPressed with the comment id and message count.
         // The filter is not passed on this route.
         if (independent) {
            Conversation value = (Conversation) conversationData.getValue();
            // The message count is null until a conversation has loaded.
            Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : null;
            String commentId = targetComment != null ? targetComment.getId() : noId;
            ContentPressed pressed = new ContentPressed(commentId, messagesCount);
            NavigationTarget target = NavigationTarget.PRE_CONVERSATION;
            viewModel.getViewActionCallbackUseCase().handleSource(pressed, target);
         } else {
            String postId = viewModel.getPostIdOrDefault();
            ConversationOptions options = viewModel.getConversationOptions();
            Conversation value = (Conversation) conversationData.getValue();
            Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : noCount;
            // The filter tabs this screen holds (FilterTabsStateBlock keeps them in _tabsData).
            MutableLiveData sortOptionState = viewModel._tabsData;
            // The tabs list is read through ListValueHolder at the moment of the click.
            List sortOptions = (List) new ListValueHolder(sortOptionState).getValue();
            Arguments arguments = new Arguments(postId, options, null, targetComment, null, null, null, null, messagesCount,
                  false, null, sortOptions, targetFilter);
            viewModel.navigateTo(new ConversationIntentDirection(arguments));
         }
      }
   }

   public final void reloadAfterLogin() {
      // Clears the started-login flag, then reloads with the sort the loaded conversation used. If
      // no conversation has loaded yet, the sort passed is null.
      setLoginStarted(false);
      Conversation value = (Conversation) conversationLiveData.getValue();
      applySortOption(value != null ? value.getSortBy() : null);
   }

   // The base's step when the view is ready (and on each resume): load the conversation with the current sort.
   @Override
   public final void onViewReady() {
      applySortOption(getSortOption());
   }

   @Override
   public final void applyConfig(Config config) {
      // The base applies the config first. The links below keep their old values when the config
      // has no mobileSdk block.
      super.applyConfig(config);
      MobileSdk mobileSdk = config.getMobileSdk();
      if (mobileSdk != null) {
         this.termsUrl = mobileSdk.getOpenWebTermsUrl();
         this.privacyUrl = mobileSdk.getOpenWebPrivacyUrl();
         this.websiteUrl = mobileSdk.getOpenWebWebsiteUrl();
      }
      // The guidelines show in the style's layout when the spot has them (their text), else not at all.
      landaZo.core.domain.model.config.ConversationConfig conversationConfig = config.getConversationConfig();
      // Guidelines count as present only when they are enabled and a title is set. Even then, a
      // style that is not ChannelStateLoaded gets None.
      boolean hasGuidelines = conversationConfig != null && conversationConfig.getCommunityGuidelinesEnabled()
            && conversationConfig.getCommunityGuidelinesTitle() != null;
      Object style = getConversationOptions().getLorraZoStyle();
      guidelinesStyleLiveData.postValue(hasGuidelines && style instanceof channel.ChannelStateLoaded
            ? ((channel.ChannelStateLoaded) style).getCommunityGuidelinesStyle() : guidelines.CommunityGuidelinesStyle.None);
   }

   /** The reader the SDK knows now (its cached user), or null while none is known. */
   public final landaZo.core.domain.model.User currentUser() {
      return getGetUserSSOKeyUseCase().userRepository.getUserRepo().getCurrentUser();
   }

   /**
    * Tells the screen of the reader: the user (the avatar, the rows' own comments), the write row (unless registration is
    * required first), the login prompt (to a reader not registered) and the avatar hidden when there are no profiles.
    */
   public final void onUserChanged(landaZo.core.domain.model.User user) {
      // A null user leaves the previous user in getUserLiveData, yet the login prompt is still
      // shown.
      if (user != null) {
         getUserLiveData().setValue(user);
      }
      // These setValue calls mean onUserChanged must run on the main thread; the other writers in
      // this class use postValue. The write row depends only on the registration rule, not on the
      // user passed in.
      addCommentVisibleLiveData.setValue(!isRegistrationRequired());
      loginPromptLiveData.setValue(user == null || !user.getRegistered());
      hideAvatarLiveData.setValue(!getProfileFeatureAvailabilityUseCase().isProfileEnabled());
   }

   public final void applySortOption(OWConversationSortOption option) {
      Integer value = (Integer) sortValueLiveData.getValue();
      // Falls back to 16 when no sort value is set.
      int count = value != null ? value : 16;
      // Each call starts a new load for the current post, with the sort option in the query. The
      // result reaches ConversationLoadHandler in mode 0.
      CommentQueryParams params = new CommentQueryParams(getPostIdOrDefault(), 0, true, option, null, null, count, null, 0, false, null, 1970);
      ConversationLoadHandler onLoaded = new ConversationLoadHandler(this, 0);
      // A network failure goes to handler 1, any other failure to handler 0 (launchCoroutine's second slot is onFinish, called with Unit).
      ConversationErrorHandler onOther = new ConversationErrorHandler(this, 0), onNetwork = new ConversationErrorHandler(this, 1);
      // Only UnknownHostException and ConnectException count as network failures. Any other
      // exception, such as a SocketTimeoutException, goes to handler 0.
      launchCoroutine(new LoadConversationData(this, params, onLoaded, null), null, error -> { (error instanceof java.net.UnknownHostException || error instanceof java.net.ConnectException ? onNetwork : onOther).invoke(error); return kotlin.Unit.INSTANCE; });
   }

   public final void handleEvent(Action event) {
      // Dispatches one view Action. Lifecycle events are matched first, then each event type in
      // turn. An event that matches none of them, not even OnFilterTabClicked, throws
      // NoWhenBranchMatchedException.
      boolean isLifecycleChange = event instanceof LifecycleEvent;
      Long resetTime = 0L;
      ReadingTimeTracker helper = readingEventHelper;
      Integer noCount = null;
      if (isLifecycleChange) {
         LifecycleEvent change = (LifecycleEvent) event;
         ResumeEvent resumed = ResumeEvent.INSTANCE;
         ViewLifecycleEvent state = change.event;
         // Resume reloads with the current sort and marks the source as the pre-conversation view.
         if (ag.c1.k(state, resumed)) {
            onViewReady();
            setConversationSource(NavigationTarget.PRE_CONVERSATION);
         } else if (ag.c1.k(state, PauseEvent.INSTANCE)) {
            // Pause clears the banner guard, so the banner is asked for again on return.
            bannerAdRequested = false;
         } else if (ag.c1.k(state, DestroyViewEvent.INSTANCE)) {
            bannerAdRequested = false;
            // On destroy, the reading time is tracked before the stored start is zeroed, and then
            // SendReadingStateJob is launched.
            helper.trackReadingTime();
            SharedPreferencesManager store = (SharedPreferencesManager) helper.prefs;
            store.put(CacheKey.START_CONVERSATION_READING_TIME, resetTime, true);
            ViewModelTasks.launch(this, new SendReadingStateJob(this));
         }
      } else {
         // A blitz click always opens the in-app screen with OPEN_BLITZ, whatever the viewable
         // mode.
         boolean isBlitz = ag.c1.k(event, OnBlitzViewClicked.INSTANCE);
         LiveData conversationData = this.conversationLiveData;
         if (isBlitz) {
            String postId = getPostIdOrDefault();
            ConversationOptions options = getConversationOptions();
            UserActionEventType type = UserActionEventType.OPEN_BLITZ;
            Conversation value = (Conversation) conversationData.getValue();
            Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : noCount;
            Arguments arguments = new Arguments(postId, options, type, null, null, null, null, null, messagesCount, false,
                  null, null, null);
            navigateTo(new ConversationIntentDirection(arguments));
         } else if (event instanceof OnCommentAction) {
            OnCommentAction commentAction = (OnCommentAction) event;
            Context context = commentAction.context;
            CommentsAction action = commentAction.commentsAction;
            // Every comment action goes to observeCommentsAction first. Only the pending and
            // rejected info types also navigate, using COMMENT_CLARITY and the comment.
            observeCommentsAction(context, action, commentAction.themeParams);
            switch (action.commentsActionType) {
               case SHOW_PENDING_INFO:
               case SHOW_REJECTED_INFO:
                  {
                     Comment comment = action.comment;
                     String postId = getPostIdOrDefault();
                     ConversationOptions options = getConversationOptions();
                     UserActionEventType type = UserActionEventType.COMMENT_CLARITY;
                     Conversation value = (Conversation) conversationData.getValue();
                     Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : noCount;
                     Arguments arguments = new Arguments(postId, options, type, comment, null, null, null, null, messagesCount,
                           false, null, null, null);
                     navigateTo(new ConversationIntentDirection(arguments));
                     break;
                  }
               default:
                  break;
            }
         } else if (event instanceof CustomizeView) {
            CustomizeView customizeView = (CustomizeView) event;
            ViewTracker useCase = getCustomizeViewUseCase();
            LoginPromptSource type = customizeView.type;
            useCase.trackView(customizeView.view, type);
         } else if (event instanceof OnCompactContainerClicked) {
            // Opens the comments screen at this comment with no filter (flags 2).
            openCommentsScreen(this, ((OnCompactContainerClicked) event).comment, null, 2);
         } else if (event instanceof OnShowMoreBtnVisibilityChanged) {
            viewStartFlag = ((OnShowMoreBtnVisibilityChanged) event).isVisible;
         } else if (ag.c1.k(event, OnAdsVisible.INSTANCE)) {
            // Only one banner load is launched until pause or destroy resets the guard.
            if (!bannerAdRequested) {
               bannerAdRequested = true;
               String targetType = AdType.BANNER.getValue();
               ViewModelTasks.launch(this, new AdsWebViewCoroutine(this));
            }
         } else if (ag.c1.k(event, OnWebAdsVisible.INSTANCE)) {
            if (!videoAdRequested) {
               videoAdRequested = true;
               String targetType = AdType.VIDEO.getValue();
               ViewModelTasks.launch(this, new AdsWebViewCoroutine(this));
            }
         } else if (event instanceof OnCommentMenuActionClosed) {
            Comment comment = ((OnCommentMenuActionClosed) event).comment;
            trackAnalyticsEvent(EventType.MESSAGE_CONTEXT_MENU_CLOSED, comment);
         } else {
            boolean isEdit = event instanceof OnMenuEditClicked;
            SdkSourceHandler callback = getViewActionCallbackUseCase();
            if (isEdit) {
               OnMenuEditClicked editClicked = (OnMenuEditClicked) event;
               // Edit, write and reply check isRegistrationRequired, not the every-interaction
               // rule used by show more and openCommentsScreen.
               if (isRegistrationRequired()) {
                  showLoading();
               } else {
                  boolean independent = getConversationOptions().getViewableMode().isIndependent();
                  Comment comment = editClicked.comment;
                  // Independent mode passes only the comment id to the host. Otherwise the in-app
                  // screen gets both the create-comment info and the comment's edit info.
                  if (independent) {
                     String id = comment.getId();
                     EditCommentInfo info = new EditCommentInfo(id);
                     callback.handleSource(new EditCommentPressed(info), NavigationTarget.PRE_CONVERSATION);
                  } else {
                     String postId = getPostIdOrDefault();
                     ConversationOptions options = getConversationOptions();
                     UserActionEventType type = UserActionEventType.EDIT_COMMENT;
                     CreateCommentInfo createInfo = createCommentInfo();
                     landaZo.core.data.remote.model.EditCommentInfo editInfo = getEditCommentInfo(comment);
                     Arguments arguments = new Arguments(postId, options, type, null, createInfo, null, editInfo, null, null,
                           false, null, null, null);
                     navigateTo(new ConversationIntentDirection(arguments));
                  }
               }
            } else if (event instanceof RedirectToAddComment) {
               // The click coroutine is launched before the registration check, so it runs even
               // when only the loading signal follows.
               ViewModelTasks.launch(this, new CreateMessageClickedCoroutine(this, null, null, "comment"));
               if (isRegistrationRequired()) {
                  showLoading();
               } else if (getConversationOptions().getViewableMode().isIndependent()) {
                  landaZo.common.model.CreateCommentInfo info = ModelExtKt.toCommon(createCommentInfo());
                  callback.handleSource(new WriteCommentPressed(info), NavigationTarget.PRE_CONVERSATION);
               } else {
                  String postId = getPostIdOrDefault();
                  ConversationOptions options = getConversationOptions();
                  UserActionEventType type = UserActionEventType.ADD_COMMENT;
                  CreateCommentInfo info = createCommentInfo();
                  Arguments arguments = new Arguments(postId, options, type, null, info, null, null, null, null, false,
                        null, null, null);
                  navigateTo(new ConversationIntentDirection(arguments));
               }
            } else if (ag.c1.k(event, OnShowMoreBtnClicked.INSTANCE)) {
               // Same order as the write path: the click task is launched even when loading is
               // shown instead.
               ViewModelTasks.launch(this, new ShowMoreClickedTask(this, null));
               if (isRegistrationRequiredEveryInteraction()) {
                  showLoading();
               } else if (getConversationOptions().getViewableMode().isIndependent()) {
                  callback.handleSource(ShowMorePressed.INSTANCE, NavigationTarget.PRE_CONVERSATION);
               } else {
                  // Flags 3 opens the full screen with neither a comment nor a filter.
                  openCommentsScreen(this, null, null, 3);
               }
            } else {
               boolean isTerms = ag.c1.k(event, OnTermsClicked.INSTANCE);
               MutableLiveData urlEvents = _urlEvents;
               if (isTerms) {
                  // Each link event posts its URL to _urlEvents only after applyConfig has set
                  // that URL.
                  String termsUrl = this.termsUrl;
                  if (termsUrl != null) {
                     urlEvents.postValue(termsUrl);
                  }
               } else if (ag.c1.k(event, OnPrivacyClicked.INSTANCE)) {
                  String privacyUrl = this.privacyUrl;
                  if (privacyUrl != null) {
                     urlEvents.postValue(privacyUrl);
                  }
               } else if (ag.c1.k(event, OnOpenWebBrandClicked.INSTANCE)) {
                  String websiteUrl = this.websiteUrl;
                  if (websiteUrl != null) {
                     urlEvents.postValue(websiteUrl);
                  }
               } else if (ag.c1.k(event, OnRetryButtonClicked.INSTANCE)) {
                  // Retry reloads with the current sort option.
                  applySortOption(getSortOption());
               } else if (event instanceof OnCommunityQuestionsClicked) {
                  // Outside independent mode, this click has no effect here.
                  if (getConversationOptions().getViewableMode().isIndependent()) {
                     callback.handleSource(CommunityQuestionsPressed.INSTANCE, NavigationTarget.PRE_CONVERSATION);
                  }
               } else if (event instanceof OnReplyClicked) {
                  Comment comment = ((OnReplyClicked) event).comment;
                  // The second argument is true when the clicked comment has a parent, that is,
                  // when it is itself a reply. The resulting reply and parent ids also go to the
                  // click coroutine.
                  ReplyCommentInfo info = replyCommentInfo(comment, comment.getParentId() != null);
                  String replyToId = info.getReplyToId();
                  String parentId = info.getParentId();
                  ViewModelTasks.launch(this, new CreateMessageClickedCoroutine(this, replyToId, parentId, "reply"));
                  if (isRegistrationRequired()) {
                     showLoading();
                  } else if (getConversationOptions().getViewableMode().isIndependent()) {
                     landaZo.common.model.ReplyCommentInfo commonInfo = ModelExtKt.toCommon(info);
                     callback.handleSource(new WriteReplyPressed(commonInfo), NavigationTarget.PRE_CONVERSATION);
                  } else {
                     String postId = getPostIdOrDefault();
                     ConversationOptions options = getConversationOptions();
                     UserActionEventType type = UserActionEventType.REPLY_COMMENT;
                     Arguments arguments = new Arguments(postId, options, type, null, null, info, null, null, null,
                           false, null, null, null);
                     navigateTo(new ConversationIntentDirection(arguments));
                  }
               } else if (event instanceof OnCommentClicked) {
                  openCommentsScreen(this, ((OnCommentClicked) event).comment, null, 2);
               } else if (event instanceof OnLoginPromptClicked) {
                  OnLoginPromptClicked loginClicked = (OnLoginPromptClicked) event;
                  openLoginFlow(loginClicked.context, loginClicked.themeParams);
               } else if (event instanceof OnViewVisibilityChanged) {
                  OnViewVisibilityChanged visibility = (OnViewVisibilityChanged) event;
                  // A first-time visibility fires the loaded event. If isVisible is also true, the
                  // viewed event fires as well.
                  if (visibility.isFirstTimeVisible) {
                     ViewModelTasks.launch(this, new LoadedEventCoroutine(this));
                  }
                  if (visibility.isVisible) {
                     ViewModelTasks.launch(this, new ViewedEventCoroutine(this));
                     // Becoming visible stores the current time as the reading start. Becoming
                     // hidden tracks reading time and then zeroes the start.
                     long currentTimeMillis = System.currentTimeMillis();
                     SharedPreferencesManager store = (SharedPreferencesManager) helper.prefs;
                     store.put(CacheKey.START_CONVERSATION_READING_TIME, currentTimeMillis, true);
                  } else {
                     helper.trackReadingTime();
                     SharedPreferencesManager store = (SharedPreferencesManager) helper.prefs;
                     store.put(CacheKey.START_CONVERSATION_READING_TIME, resetTime, true);
                  }
               } else {
                  if (!(event instanceof OnFilterTabClicked)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  // Flags 1 opens the screen on the chosen tab with no target comment.
                  openCommentsScreen(this, null, ((OnFilterTabClicked) event).selectedTab, 1);
               }
            }
         }
      }
   }

   public final void showLoading() {
      // Uses postValue, so it can be called from any thread. Several posts made before the main
      // thread runs may deliver only the last one.
      this._isLoadingLiveData.postValue(new SingleUseHolder(Boolean.TRUE));
   }

   public final void init(String postId) {
      // The post id is set first, so later loads through getPostIdOrDefault use it.
      setPostId(postId);
      MediatorLiveData screenItems = this._screenItems;
      CombinedLiveData source = this.screenItemsSource;
      // Removing the source first lets init be called again safely. MediatorLiveData throws
      // IllegalArgumentException when the same source is added again with a different observer.
      screenItems.removeSource(source);
      ConversationLoadHandler onChanged = new ConversationLoadHandler(this, 1);
      screenItems.addSource(source, new LiveDataObserverAdapter(onChanged));
      // Realtime for the post as the spot's config allows (online readers, the live indicator); onCleared unsubscribes.
      ViewModelTasks.launch(this, new RealtimeAvailabilityStep(this));
   }

   @Override
   public final void onCleared() {
      // The bridge is dropped and realtime is unsubscribed before the base clears itself.
      this.reactNativeView = null;
      this.realtimeDataService.unsubscribe(this);
      com.facebook.react.uimanager.d0_2.E(kotlinx.coroutines.GlobalScope.INSTANCE, null, null, new ClearConversationCacheJob(this), 3);
      super.onCleared();
   }

   @Override
   public final MutableLiveData getConversationLiveData() {
      return this.conversationLiveData;
   }
}
