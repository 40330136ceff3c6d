package app.lorrazo;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.action.Action;
import app.analytics.EventType;
import app.base.AdRequestTask;
import landaZo.core.sample.ui.base.BaseViewModel;
import app.comments3.ConversationErrorHandler;
import app.comments3.LiveDataObserverAdapter;
import app.comments3.LoadConversationData;
import app.base.ShowMoreClickedTask;
import app.base.ViewModelTasks;
import app.combine.Combiners;
import app.configuration.AdditionalConfigurationProvider;
import app.core.CombinedLiveData;
import app.core.CommentLabelsService;
import app.core.ReadingEventHelper;
import app.core.RealtimeDataService;
import app.ui.ResourceProvider;
import app.ui.SingleUseHolder;
import app.core.VotingService;
import app.core.WebSDKProvider;
import app.customize.CustomizableViewType;
import app.data.SharedPreferencesProvider;
import app.dispatch.DispatchersProvider;
import app.lambda.ViewModelFunction;
import app.network.NetworkErrorHandler;
import app.prefs.PreferenceKey;
import app.prefs.PreferenceStore;
import app.repository.AuthorizationRepository;
import app.comments.repository.CommentRepository;
import app.sorting.SortValue;
import app.sorting.SortValueImpl;
import app.state.ListValueHolder;
import app.state.SortStateHolder;
import app.usecase.ActivateRealtimeUseCase;
import app.comments2.CommentQueryParams;
import app.usecase.ConversationObserverWasRemovedUseCase;
import app.usecase.ConversationUseCase;
import app.usecase.CustomizeViewUseCase;
import app.usecase.DeleteCommentUseCase;
import app.usecase.GetAdProviderTypeUseCase;
import app.usecase.GetConfigUseCase;
import app.usecase.GetLayoutListenerUseCase;
import app.usecase.GetRelevantAdsWebViewDataUseCase;
import app.usecase.GetShareLinkUseCase;
import app.comments2.GetUserIdUseCase;
import app.usecase.GetUserSSOKeyUseCase;
import app.usecase.LoginPromptUseCase;
import app.usecase.MuteCommentUseCase;
import app.usecase.ProfileFeatureAvailabilityUseCase;
import app.comments2.RankCommentUseCase;
import app.usecase.ReportCommentUseCase;
import app.usecase.ShouldShowBannersUseCase;
import app.usecase.SingleUseTokenUseCase;
import app.usecase.StartLoginFlowModeUseCase;
import app.usecase.StartLoginUIFlowUseCase;
import app.usecase.UpdateExtractDataUseCase;
import app.usecase.ViewActionCallbackUseCase;
import app.util.ParentIds;
import app.view.LifecycleState;
import app.view.state.ViewDestroyed;
import app.view.state.ViewPaused;
import app.view.state.ViewResumed;
import app.viewers.SharedEventScope;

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

/**
 * View model for the pre-conversation screen. It maps each incoming Action to navigation, host
 * callbacks, ad requests or reading-time bookkeeping.
 */
public final class ConversationViewModel extends BaseViewModel implements LorraZoEvent, ConversationEventHandler {
   public String termsUrl;
   public String privacyUrl;
   public String websiteUrl;
   public boolean bannerAdRequested;
   public boolean videoAdRequested;
   public boolean viewStartFlag;
   public final ReadingEventHelper readingEventHelper;
   public final ConversationObserverWasRemovedUseCase conversationObserverWasRemovedUseCase;
   public final ResourceProvider resourceProvider;
   public final RealtimeDataService realtimeDataService;
   public final ConversationViewModel viewModelRef1;
   public final ConversationViewModel viewModelRef2;
   public final ConversationViewModel viewModelRef3;
   public final SharedEventScope sharedEventScope;
   public final MutableLiveData _isLoadingLiveData;
   public final MutableLiveData isLoadingLiveData;
   public final MediatorLiveData _screenItems;
   public final MutableLiveData _urlEvents;
   public final MutableLiveData _tabsData;
   public final MutableLiveData _conversationIntents;
   public final MutableLiveData _delayEvent;
   public final MutableLiveData conversationLiveData;
   public final CombinedLiveData screenItemsSource;
   public final MutableLiveData sortValueLiveData;
   public final CombinedLiveData conversationWithSort;
   public final CombinedLiveData userWithSort;
   public final CombinedLiveData configWithSort;
   public LorraZoFragmentCallback reactNativeView;

   public ConversationViewModel(ReadingEventHelper readingEventHelper, ConversationObserverWasRemovedUseCase conversationObserverWasRemovedUseCase, ResourceProvider resourceProvider,
         RealtimeDataService realtimeDataService, GetLayoutListenerUseCase getLayoutListenerUseCase, LoginPromptUseCase loginPromptUseCase,
         CommentLabelsService commentLabelsService, VotingService votingService, GetAdProviderTypeUseCase getAdProviderTypeUseCase,
         ShouldShowBannersUseCase shouldShowBannersUseCase, GetRelevantAdsWebViewDataUseCase getRelevantAdsWebViewData, CustomizeViewUseCase customizeViewUseCase,
         GetConfigUseCase getConfigUseCase, ProfileFeatureAvailabilityUseCase profileFeatureAvailabilityUseCase, RankCommentUseCase rankCommentUseCase,
         StartLoginUIFlowUseCase startLoginUIFlowUseCase, ConversationUseCase conversationUseCase, ReportCommentUseCase reportCommentUseCase,
         GetShareLinkUseCase getShareLinkUseCase, SingleUseTokenUseCase singleUseTokenUseCase, CommentRepository commentRepository,
         DeleteCommentUseCase deleteCommentUseCase, MuteCommentUseCase muteCommentUseCase, NetworkErrorHandler networkErrorHandler,
         SharedPreferencesProvider sharedPreferencesProvider, GetUserIdUseCase getUserIdUseCase, GetUserSSOKeyUseCase getUserSSOKeyUseCase,
         AuthorizationRepository authorizationRepository, DispatchersProvider dispatchers, WebSDKProvider webSDKProvider, StartLoginFlowModeUseCase startLoginFlowModeUseCase,
         ActivateRealtimeUseCase activateRealtimeUseCase, ViewActionCallbackUseCase viewActionCallbackUseCase, UpdateExtractDataUseCase updateExtractDataUseCase,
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
      this.viewModelRef1 = this;
      this.viewModelRef2 = this;
      this.viewModelRef3 = this;
      this.sharedEventScope = new SharedEventScope(0);
      this._isLoadingLiveData = new MutableLiveData<>();
      this.isLoadingLiveData = this._isLoadingLiveData;
      this._screenItems = new MediatorLiveData<>();
      this._urlEvents = new MutableLiveData<>();
      this._tabsData = new MutableLiveData<>();
      this._conversationIntents = new MutableLiveData<>();
      this._delayEvent = new MutableLiveData<>();
      this.conversationLiveData = new MutableLiveData<>();
      this.screenItemsSource = new CombinedLiveData(commentsLiveData, this.conversationLiveData, Combiners.SCREEN_ITEMS);
      // Starts as null, so applySortOption uses the fallback count until a sort value is set.
      this.sortValueLiveData = new MutableLiveData<>(null);
      this.conversationWithSort = new CombinedLiveData(this.conversationLiveData, this.sortValueLiveData, new ViewModelFunction(this, 6));
      this.userWithSort = new CombinedLiveData(userLiveData, this.sortValueLiveData, Combiners.USER_WITH_SORT);
      this.configWithSort = new CombinedLiveData(configLiveData, this.sortValueLiveData, Combiners.CONFIG_WITH_SORT);
      com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(this), null, null, new ConversationInitTask(this, null), 3);
      LorraZoFragmentCallback layoutListener = getLayoutListenerUseCase.holder.layoutListener;
      // reactNativeView stays null when the holder has no listener. onCleared sets it back to null
      // in any case.
      if (layoutListener != null) {
         this.reactNativeView = layoutListener;
      }
   }

   // Bit 1 of flags drops the comment, bit 2 drops the filter.
   public static void openCommentsScreen(ConversationViewModel viewModel, Comment comment, Tab.ConversationFilter filter, int flags) {
      String noId = null;
      Integer noCount = null;
      Comment targetComment;
      if ((flags & 1) != 0) {
         targetComment = null;
      } else {
         targetComment = comment;
      }
      // Example: flags 2 keeps the comment and clears the filter, 3 clears both, and 1 keeps only
      // the filter.
      Tab.ConversationFilter targetFilter = (flags & 2) != 0 ? null : filter;
      // When registration is required to read, nothing navigates and only the loading signal is
      // posted.
      if (viewModel.isRegistrationRequiredToRead()) {
         viewModel.showLoading();
      } else {
         boolean independent = viewModel.conversationOptions.getViewableMode().isIndependent();
         LiveData conversationData = viewModel.conversationLiveData;
         // In independent mode the host gets the press through the callback, and this view model
         // does not navigate.
         if (independent) {
            Conversation value = (Conversation) conversationData.getValue();
            // Null when no conversation has been loaded yet.
            Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : null;
            String commentId = targetComment != null ? targetComment.getId() : noId;
            ContentPressed pressed = new ContentPressed(commentId, messagesCount);
            NavigationTarget target = NavigationTarget.PRE_CONVERSATION;
            viewModel.viewActionCallbackUseCase.handleAction(pressed, target);
         } else {
            String postId = viewModel.getPostId();
            ConversationOptions options = viewModel.conversationOptions;
            Conversation value = (Conversation) conversationData.getValue();
            Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : noCount;
            SortStateHolder sortOptionState = viewModel.sortOptionState;
            // The current sort options go with the arguments, so the full screen can offer the
            // same choices.
            List sortOptions = (List) new ListValueHolder(sortOptionState).getValue();
            Arguments arguments = new Arguments(postId, options, null, targetComment, null, null, null, null, messagesCount,
                  false, null, sortOptions, targetFilter, 1780, null);
            viewModel.navigateTo(new ConversationIntentDirection(arguments));
         }
      }
   }

   @Override
   public final void reloadAfterLogin() {
      // The login flag is cleared before the reload starts.
      loginStarted = false;
      Conversation value = (Conversation) conversationLiveData.getValue();
      // Reloads with the sort of the conversation already loaded, or with a null option when none
      // is loaded.
      applySortOption(value != null ? value.getSortBy() : null);
   }

   @Override
   public final void onConfigLoaded(Config config) {
      super.onConfigLoaded(config);
      MobileSdk mobileSdk = config.getMobileSdk();
      // The URLs are replaced only when the config has a mobile SDK section. Otherwise earlier
      // values stay, and while a URL is null its click does nothing.
      if (mobileSdk != null) {
         this.termsUrl = mobileSdk.getOpenWebTermsUrl();
         this.privacyUrl = mobileSdk.getOpenWebPrivacyUrl();
         this.websiteUrl = mobileSdk.getOpenWebWebsiteUrl();
      }
   }

   /**
    * Reloads the conversation for the current post with the given sort option. A null option is
    * accepted, because reloadAfterLogin passes one when nothing is loaded.
    */
   public final void applySortOption(OWConversationSortOption option) {
      SortValue value = (SortValue) sortValueLiveData.getValue();
      // Falls back to 16 when no sort value is set.
      int count = value != null ? ((SortValueImpl) value).count : 16;
      CommentQueryParams params = new CommentQueryParams(getPostId(), 0, true, option, null, null, count, null, 0, false, null, 1970);
      ConversationViewModelCallback onLoaded = new ConversationViewModelCallback(this, 0);
      launchCoroutine(new LoadConversationData(this, params, onLoaded, null), new ConversationErrorHandler(this, 0), new ConversationErrorHandler(this, 1));
   }

   /**
    * Single entry point for every screen Action. An Action that matches no branch throws.
    */
   public final void handleEvent(Action event) {
      boolean isLifecycleChange = event instanceof OnLifecycleChanged;
      Long resetTime = 0L;
      ReadingEventHelper helper = readingEventHelper;
      Integer noCount = null;
      if (isLifecycleChange) {
         OnLifecycleChanged change = (OnLifecycleChanged) event;
         ViewResumed resumed = ViewResumed.INSTANCE;
         LifecycleState state = change.state;
         if (ag.c1.k(state, resumed)) {
            // currentFlow is set only after onViewResumed has run.
            onViewResumed();
            currentFlow = NavigationTarget.PRE_CONVERSATION;
         } else if (ag.c1.k(state, ViewPaused.INSTANCE)) {
            // Clearing the flag lets the next OnAdsVisible request a new banner.
            bannerAdRequested = false;
         } else if (ag.c1.k(state, ViewDestroyed.INSTANCE)) {
            bannerAdRequested = false;
            // finishReading runs while the stored start time is still set. The time is reset to 0
            // only afterwards.
            helper.finishReading();
            PreferenceStore store = (PreferenceStore) helper.preferenceStore;
            store.put(PreferenceKey.START_CONVERSATION_READING_TIME, resetTime, true);
            ViewModelTasks.launch(this, new ViewDestroyedTask(this, null));
         }
      } else {
         boolean isBlitz = ag.c1.k(event, OnBlitzViewClicked.INSTANCE);
         LiveData conversationData = this.conversationLiveData;
         if (isBlitz) {
            String postId = getPostId();
            ConversationOptions options = conversationOptions;
            UserActionEventType type = UserActionEventType.OPEN_BLITZ;
            Conversation value = (Conversation) conversationData.getValue();
            Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : noCount;
            Arguments arguments = new Arguments(postId, options, type, null, null, null, null, null, messagesCount, false,
                  null, null, null, 7928, null);
            navigateTo(new ConversationIntentDirection(arguments));
         } else if (event instanceof OnCommentAction) {
            OnCommentAction commentAction = (OnCommentAction) event;
            Context context = commentAction.context;
            CommentsAction action = commentAction.commentsAction;
            handleCommentAction(context, action, commentAction.themeParams);
            // handleCommentAction always runs first. Pending and rejected comments also open the
            // comment-clarity screen.
            switch (action.type) {
               case SHOW_PENDING_INFO:
               case SHOW_REJECTED_INFO:
                  {
                     Comment comment = action.comment;
                     String postId = getPostId();
                     ConversationOptions options = conversationOptions;
                     UserActionEventType type = UserActionEventType.COMMENT_CLARITY;
                     Conversation value = (Conversation) conversationData.getValue();
                     Integer messagesCount = value != null ? Integer.valueOf(value.getMessagesCount()) : noCount;
                     Arguments arguments = new Arguments(postId, options, type, comment, null, null, null, null, messagesCount,
                           false, null, null, null, 7920, null);
                     navigateTo(new ConversationIntentDirection(arguments));
                     break;
                  }
               default:
                  break;
            }
         } else if (event instanceof CustomizeView) {
            CustomizeView customizeView = (CustomizeView) event;
            CustomizeViewUseCase useCase = this.customizeViewUseCase;
            CustomizableViewType type = customizeView.type;
            useCase.trackView(customizeView.view, type);
         } else if (event instanceof OnCompactContainerClicked) {
            // Flags 2 keeps the clicked comment and drops the filter.
            openCommentsScreen(this, ((OnCompactContainerClicked) event).comment, null, 2);
         } else if (event instanceof ShouldAcceptOperationLoadRecommended) {
            // This branch only mirrors the event's visibility into viewStartFlag.
            viewStartFlag = ((ShouldAcceptOperationLoadRecommended) event).isVisible;
         } else if (ag.c1.k(event, OnAdsVisible.INSTANCE)) {
            // At most one banner request is made until a pause or destroy clears the flag.
            if (!bannerAdRequested) {
               bannerAdRequested = true;
               String targetType = AdType.BANNER.getValue();
               ViewModelTasks.launch(this, new AdRequestTask(this, targetType, null));
            }
         } else if (ag.c1.k(event, OnWebAdsVisible.INSTANCE)) {
            // Nothing in this class clears videoAdRequested, so a video ad is requested at most
            // once per instance.
            if (!videoAdRequested) {
               videoAdRequested = true;
               String targetType = AdType.VIDEO.getValue();
               ViewModelTasks.launch(this, new AdRequestTask(this, targetType, null));
            }
         } else if (event instanceof OnCommentMenuActionClosed) {
            Comment comment = ((OnCommentMenuActionClosed) event).comment;
            trackAnalyticsEvent(EventType.MESSAGE_CONTEXT_MENU_CLOSED, comment);
         } else {
            boolean isEdit = event instanceof OnMenuEditClicked;
            ViewActionCallbackUseCase callback = viewActionCallbackUseCase;
            if (isEdit) {
               OnMenuEditClicked editClicked = (OnMenuEditClicked) event;
               // Editing checks isRegistrationRequired, not the read-only check used when opening
               // comments.
               if (isRegistrationRequired()) {
                  showLoading();
               } else {
                  boolean independent = conversationOptions.getViewableMode().isIndependent();
                  Comment comment = editClicked.comment;
                  if (independent) {
                     String id = comment.getId();
                     EditCommentInfo info = new EditCommentInfo(id);
                     callback.handleAction(new EditCommentPressed(info), NavigationTarget.PRE_CONVERSATION);
                  } else {
                     String postId = getPostId();
                     ConversationOptions options = conversationOptions;
                     UserActionEventType type = UserActionEventType.EDIT_COMMENT;
                     CreateCommentInfo createInfo = createCommentInfo();
                     landaZo.core.data.remote.model.EditCommentInfo editInfo = editCommentInfo(comment);
                     Arguments arguments = new Arguments(postId, options, type, null, createInfo, null, editInfo, null, null,
                           false, null, null, null, 8104, null);
                     navigateTo(new ConversationIntentDirection(arguments));
                  }
               }
            } else if (event instanceof RedirectToAddComment) {
               // The write-click task launches before the registration check, so it runs even when
               // the user is blocked.
               ViewModelTasks.launch(this, new WriteClickedTask(this, null, null, "comment", null));
               if (isRegistrationRequired()) {
                  showLoading();
               } else if (conversationOptions.getViewableMode().isIndependent()) {
                  landaZo.common.model.CreateCommentInfo info = ModelExtKt.toCommon(createCommentInfo());
                  callback.handleAction(new WriteCommentPressed(info), NavigationTarget.PRE_CONVERSATION);
               } else {
                  String postId = getPostId();
                  ConversationOptions options = conversationOptions;
                  UserActionEventType type = UserActionEventType.ADD_COMMENT;
                  CreateCommentInfo info = createCommentInfo();
                  Arguments arguments = new Arguments(postId, options, type, null, info, null, null, null, null, false,
                        null, null, null, 8168, null);
                  navigateTo(new ConversationIntentDirection(arguments));
               }
            } else if (event instanceof ResendPendingComment) {
               ResendPendingComment resend = (ResendPendingComment) event;
               handleResendComment(resend.comment, resend.details);
            } else if (ag.c1.k(event, OnShowMoreBtnClicked.INSTANCE)) {
               // The show-more task launches before the check, as the write-click task does.
               ViewModelTasks.launch(this, new ShowMoreClickedTask(this, null));
               if (isRegistrationRequiredToRead()) {
                  showLoading();
               } else if (conversationOptions.getViewableMode().isIndependent()) {
                  callback.handleAction(ShowMorePressed.INSTANCE, NavigationTarget.PRE_CONVERSATION);
               } else {
                  // Flags 3 opens the comments screen with neither a comment nor a filter.
                  openCommentsScreen(this, null, null, 3);
               }
            } else {
               boolean isTerms = ag.c1.k(event, OnTermsClicked.INSTANCE);
               MutableLiveData urlEvents = _urlEvents;
               if (isTerms) {
                  String termsUrl = this.termsUrl;
                  // A null URL means the config gave none, and the click is ignored.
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
                  // Only independent mode reacts. In any other mode this click is ignored.
                  if (conversationOptions.getViewableMode().isIndependent()) {
                     callback.handleAction(CommunityQuestionsPressed.INSTANCE, NavigationTarget.PRE_CONVERSATION);
                  }
               } else if (event instanceof OnReplyClicked) {
                  Comment comment = ((OnReplyClicked) event).comment;
                  // Reply and parent ids are worked out first so the write-click task receives
                  // them.
                  ReplyCommentInfo info = replyCommentInfo(comment, ParentIds.resolve(comment.getParentId()));
                  String replyToId = info.getReplyToId();
                  String parentId = info.getParentId();
                  ViewModelTasks.launch(this, new WriteClickedTask(this, replyToId, parentId, "reply", null));
                  if (isRegistrationRequired()) {
                     showLoading();
                  } else if (conversationOptions.getViewableMode().isIndependent()) {
                     landaZo.common.model.ReplyCommentInfo commonInfo = ModelExtKt.toCommon(info);
                     callback.handleAction(new WriteReplyPressed(commonInfo), NavigationTarget.PRE_CONVERSATION);
                  } else {
                     String postId = getPostId();
                     ConversationOptions options = conversationOptions;
                     UserActionEventType type = UserActionEventType.REPLY_COMMENT;
                     Arguments arguments = new Arguments(postId, options, type, null, null, info, null, null, null,
                           false, null, null, null, 8152, null);
                     navigateTo(new ConversationIntentDirection(arguments));
                  }
               } else if (event instanceof OnCommentClicked) {
                  // Flags 2 keeps the clicked comment and drops the filter.
                  openCommentsScreen(this, ((OnCommentClicked) event).comment, null, 2);
               } else if (event instanceof OnLoginPromptClicked) {
                  OnLoginPromptClicked loginClicked = (OnLoginPromptClicked) event;
                  openLoginFlow(loginClicked.context, loginClicked.themeParams);
               } else if (event instanceof OnViewVisibilityChanged) {
                  OnViewVisibilityChanged visibility = (OnViewVisibilityChanged) event;
                  if (visibility.isFirstTimeVisible) {
                     ViewModelTasks.launch(this, new FirstVisibleTask(this, null));
                  }
                  if (visibility.isVisible) {
                     ViewModelTasks.launch(this, new VisibleTask(this, null));
                     // The start of visible reading time is stored now. Hiding or destroying the
                     // view resets it to 0.
                     long currentTimeMillis = System.currentTimeMillis();
                     PreferenceStore store = (PreferenceStore) helper.preferenceStore;
                     store.put(PreferenceKey.START_CONVERSATION_READING_TIME, currentTimeMillis, true);
                  } else {
                     // Hiding the view mirrors destroy: reading is finished first, then the start
                     // time is reset.
                     helper.finishReading();
                     PreferenceStore store = (PreferenceStore) helper.preferenceStore;
                     store.put(PreferenceKey.START_CONVERSATION_READING_TIME, resetTime, true);
                  }
               } else {
                  // Every Action subclass sent here needs its own branch above, or it ends here
                  // and throws.
                  if (!(event instanceof OnFilterTabClicked)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  // Flags 1 drops the comment, which is null here anyway, and keeps the tapped
                  // filter.
                  openCommentsScreen(this, null, ((OnFilterTabClicked) event).filter, 1);
               }
            }
         }
      }
   }

   /**
    * postValue can be called from any thread. If several values are posted before the main thread
    * runs, only the last one is delivered.
    */
   public final void showLoading() {
      this._isLoadingLiveData.postValue(new SingleUseHolder(Boolean.TRUE));
   }

   @Override
   public final void init(String postId) {
      super.init(postId);
      MediatorLiveData screenItems = this._screenItems;
      CombinedLiveData source = this.screenItemsSource;
      // MediatorLiveData.addSource throws if the same source is already added with a different
      // observer. Removing it first lets init run more than once.
      screenItems.removeSource(source);
      ConversationViewModelCallback onChanged = new ConversationViewModelCallback(this, 1);
      screenItems.addSource(source, new LiveDataObserverAdapter(onChanged, 10));
   }

   @Override
   public final void onCleared() {
      // The reference to the host view is dropped so the view model no longer holds it.
      this.reactNativeView = null;
      this.realtimeDataService.unsubscribe(this);
      com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(this), null, null, new ConversationClearedTask(this, null), 3);
      super.onCleared();
   }

   @Override
   public final MutableLiveData getConversationLiveData() {
      return this.conversationLiveData;
   }
}
