/*
 * Routes clicks from many different views through one View.OnClickListener: the integer type
 * chosen at construction picks a branch in onClick, and that branch casts target and payload to
 * the classes it needs. The branches forward clicks to in-app message footers and buttons, a
 * button binder, comment navigation, a conversation retry, login network selection, link previews,
 * a show-more action, report reasons and conversation filter tabs. Types 0 to 11 have their own
 * cases, and every other value falls to the filter-tab default. A type paired with objects of the
 * wrong classes fails with ClassCastException only when the view is clicked.
 */
package app.inapp;

import ag.c1;

import inappcontent.FullscreenDisplay;
import inappcontent.ModalDisplay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.login.SdkNotInitializedException;
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity;
import com.urbanairship.iam.adapter.modal.ModalActivity;
import com.urbanairship.iam.view.InAppButtonLayout;

import app.ui.ViewUtilsKt;

import app.mention.MentionViewHolder;

import app.conversation.actions.OnRetryClicked;
import app.conversation.actions.ConversationEventSource;

import conversation.ConversationViewModel;

import app.ui.binding.ConversationScreenBinding;
import app.ui.binding.LorraZoBinding;

import app.login.ButtonViewHolder;
import app.login.LoginButtonAdapter;
import app.login.LoginHost;
import app.login.RegistrationClickedCoroutine;

import app.login.LoginViewModel;

import app.lorrazo.ConversationEventHandler;
import app.lorrazo.OnShowMoreBtnClicked;


import app.comments2.ResourceHolder;

import app.comments3.CommentsViewModel;

import app.comments.text.MediaContentHolder;

import app.report.reason.ReportReason;

import app.filtertabs.FilterTabsEvents;
import app.filtertabs.OnConversationFilterTabClicked;

import app.filtertabs.FilterTabsViewModel;

import comments.action.CommentsAction;

import text.StringUtils;

import kotlin.NoWhenBranchMatchedException;

import logging.LogHelper;

import landazo.core.preferences.SharedPreferencesManager;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.appenum.CommentsActionType;
import landaZo.core.domain.appenum.Tab;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.Content;
import landaZo.core.domain.model.SocialConnect;
import landaZo.core.domain.model.LandaZoConnect;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;
import landaZo.core.view.filtertabs.FilterTabsView;

import callbacks.OnItemActionListener;

import app.report.holders.RadioHolder;
import app.report.holders.ReportReasonViewHolder;

import buttonviews.ButtonBinder;

import buttoninfo.ButtonSpec;

import app.buttons.ButtonItem;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector read on every click; it is final, so one handler always runs the same
     * branch.
     */
    public final int type;

    /**
     * Object the branch acts on; most branches take the owning view, holder, adapter or fragment
     * here, but case 8 takes a Context and case 9 takes the binding.
     */
    public final Object target;

    /**
     * Data the branch needs, such as the display whose footer is used, a button spec, a comment, a
     * reason or a tab; case 9 puts its fragment here instead.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so a wrong combination of type and objects is stored as is and
     * surfaces only in onClick.
     */
    public ClickHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        final int type = this.type;
        final Object target = this.target;
        final Object payload = this.payload;
        switch (type) {
            case 0:
                final FullscreenActivity fullscreenActivity = (FullscreenActivity) target;
                final FullscreenDisplay fullscreenDisplay = (FullscreenDisplay) payload;
                final int fullscreenField = FullscreenActivity.f0;
                c1.u(fullscreenActivity, "this$0");
                c1.r(view);
                // The fullscreen and modal branches differ only in their classes: both pass the
                // clicked view together with the display's footer to the activity.
                fullscreenActivity.b(view, fullscreenDisplay.footer);
                break;
            case 1:
                final ModalActivity modalActivity = (ModalActivity) target;
                final ModalDisplay modalDisplay = (ModalDisplay) payload;
                final int modalField = ModalActivity.f0;
                c1.u(modalActivity, "this$0");
                c1.r(view);
                modalActivity.b(view, modalDisplay.footer);
                break;
            case 2:
                final InAppButtonLayout inAppButtonLayout = (InAppButtonLayout) target;
                final ButtonSpec buttonSpec = (ButtonSpec) payload;
                final int layoutField = InAppButtonLayout.g0;
                c1.u(inAppButtonLayout, "this$0");
                c1.u(buttonSpec, "$buttonInfo");
                final InAppButtonLayout.ButtonClickListener listener = inAppButtonLayout.f0;
                // With no listener set on the layout, the click is dropped silently.
                if (listener != null) {
                    c1.r(view);
                    listener.b(view, buttonSpec);
                    break;
                }
                break;
            case 3:
                final ButtonBinder buttonBinder = (ButtonBinder) target;
                final ButtonItem buttonItem = (ButtonItem)payload;
                final int binderField = ButtonBinder.VIEW_TYPE;
                c1.u(buttonBinder, "this$0");
                c1.u(buttonItem, "$button");
                // Only the item's action is forwarded, not the item itself.
                buttonBinder.onButtonClick.invoke(buttonItem.action);
                break;
            case 4:
                final MentionViewHolder mentionViewHolder = (MentionViewHolder) target;
                final OnItemActionListener onItemActionListener = (OnItemActionListener) payload;
                final int mentionField = MentionViewHolder.mentionViewType;
                c1.u(mentionViewHolder, "this$0");
                c1.u(onItemActionListener, "$onMentionClick");
                break;
            case 5:
                final MediaContentHolder mediaContentHolder = (MediaContentHolder) target;
                final Comment comment = (Comment) payload;
                final int holderField = MediaContentHolder.INIT_MARKER;
                c1.u(mediaContentHolder, "this$0");
                c1.u(comment, "$comment");
                // The comment travels in a NAVIGATE_TO_COMMENT action whose two remaining slots
                // are null.
                final CommentsAction commentsAction = new CommentsAction(CommentsActionType.NAVIGATE_TO_COMMENT, comment, null, null, 12);
                mediaContentHolder.onItemActionListener.invoke(commentsAction);
                break;
            case 6:
                final ConversationFragment conversationFragment = (ConversationFragment) target;
                final ConversationScreenBinding conversationScreenBinding = (ConversationScreenBinding) payload;
                c1.u(conversationFragment, "this$0");
                c1.u(conversationScreenBinding, "$binding");
                ((ConversationViewModel) conversationFragment.getViewModel()).selfAsActionHandler.handleViewAction(OnRetryClicked.INSTANCE);
                ((AppCompatButton)conversationScreenBinding.filterArea.content).setEnabled(false);
                break;
            case 7:
                final LoginButtonAdapter loginButtonAdapter = (LoginButtonAdapter) target;
                final LandaZoConnect landaZoConnect = (LandaZoConnect) payload;
                final int viewHolderField = ButtonViewHolder.VIEW_TYPE;
                c1.u(loginButtonAdapter, "this$0");
                c1.u(landaZoConnect, "$item");
                final LoginHost host = loginButtonAdapter.host;
                // Without a host, the whole branch is skipped, including the registration launch.
                if (host != null) {
                    final LoginViewModel loginViewModel = host.activity.getLoginViewModel();
                    // The chosen network is stored on the view model before the registration job
                    // is launched with that same view model.
                    loginViewModel.selectedNetwork = landaZoConnect;
                    CommentsViewModel.launchJob(loginViewModel, new RegistrationClickedCoroutine(loginViewModel, null));
                    // Only social networks go on to build a connect URL; other connect types end
                    // after the registration launch.
                    if (landaZoConnect instanceof SocialConnect) {
                        final SocialConnect socialConnect = (SocialConnect)landaZoConnect;
                        final ResourceHolder socialNetworkUrlUseCase = loginViewModel.socialNetworkUrlUseCase;
                        final SharedPreferencesManager sharedPreferencesProvider = (SharedPreferencesManager)socialNetworkUrlUseCase.sharedPreferencesProvider;
                        final String value = sharedPreferencesProvider.getSpotId();
                        final String token = sharedPreferencesProvider.getAuthToken();
                        // Starts null and first holds the callback scheme; on success it is
                        // overwritten with the full URL, and on error it stays null, so nothing is
                        // posted.
                        String urlWithLinkId = null;
                        LandaZoResponse error;
                        // An empty spot id or auth token is treated as an uninitialized SDK: the
                        // exception is logged and wrapped in an Error response instead of being
                        // thrown.
                        if (value.length() == 0 || token.length() == 0) {
                            final Throwable error2 = new SdkNotInitializedException();
                            LogHelper.logError("SdkNotInitializedException: " + error2.getMessage(), error2);
                            error = new LandaZoResponse.Error(error2);
                        }
                        else {
                            final Context context = socialNetworkUrlUseCase.resourceProvider.context;
                            final ApplicationInfo applicationInfo;
                            String s = "com.openweb.link";
                            try {
                                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                            } catch (PackageManager.NameNotFoundException exception) {
                                // The lookup is for this app's own package name; a
                                // NameNotFoundException would still escape onClick, unchecked.
                                throw sneakyThrow(exception);
                            }
                            c1.t(applicationInfo, "getApplicationInfo(...)");
                            final String string = applicationInfo.metaData.getString(s);
                            // When the manifest meta-data has no value for the key, the fallback
                            // name is used, and it is appended to the same scheme prefix.
                            s = "openweb";
                            if (string != null) {
                                s = string;
                            }
                            urlWithLinkId = "openweb-login://".concat(s);
                            // The token is sent with "Bearer " replaced by an empty string, so
                            // "Bearer abc" becomes "abc".
                            final String s2 = StringUtils.replace(token, "Bearer ", "");
                            // The URL is the gateway base and the network's query, followed by
                            // spot_id and token parameters, then callback_url and cancel_url,
                            // formed from the scheme plus /success and /failure.
                            final StringBuilder urlBuilder = new StringBuilder("https://mobile-gw.spot.im/social-connect/");
                            final String query = socialConnect.getQuery();
                            urlBuilder.append(query);
                            urlBuilder.append("?spot_id=");
                            urlBuilder.append(value);
                            urlBuilder.append("&token=");
                            urlBuilder.append(s2);
                            s = "&callback_url=";
                            urlBuilder.append(s);
                            urlBuilder.append(urlWithLinkId);
                            urlBuilder.append("/success&cancel_url=");
                            urlBuilder.append(urlWithLinkId);
                            urlBuilder.append("/failure");
                            error = new LandaZoResponse.Success(urlBuilder.toString());
                        }
                        // Success yields the built URL; Error leaves the variable null; any other
                        // response kind throws, as an exhaustive match requires.
                        if (error instanceof LandaZoResponse.Success) {
                            urlWithLinkId = (String)((LandaZoResponse.Success)error).getData();
                        }
                        else {
                            if (!(error instanceof LandaZoResponse.Error)) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        // Only a built URL is posted to connectState.
                        if (urlWithLinkId != null) {
                            loginViewModel.connectState.postValue(urlWithLinkId);
                            break;
                        }
                        break;
                    }
                }
                break;
            case 8:
                final Context context2 = (Context) target;
                final Content content = (Content) payload;
                final int previewField = LorraZoFragment.k0;
                c1.r(context2);
                // The context held in target opens the content's preview URL in a browser.
                ViewUtilsKt.openUrlInBrowser(context2, content.getPreviewUrl());
                break;
            case 9:
                final LorraZoBinding lorraZoBinding = (LorraZoBinding) target;
                final LorraZoFragment lorraZoFragment = (LorraZoFragment) payload;
                final int lorraZoField = LorraZoFragment.k0;
                c1.u(lorraZoBinding, "$binding");
                c1.u(lorraZoFragment, "this$0");
                // The live indicator is disabled before the show-more event is sent to the view
                // model.
                lorraZoBinding.liveIndicator.setEnabled(false);
                ((app.lorrazo.ConversationViewModel)(ConversationEventHandler)lorraZoFragment.getViewModel()).handleEvent(OnShowMoreBtnClicked.INSTANCE);
                break;
            case 10:
                final RadioHolder radioHolder = (RadioHolder) target;
                final ReportReason reportReason = (ReportReason) payload;
                final int radioField = RadioHolder.VIEW_TYPE;
                c1.u(radioHolder, "this$0");
                c1.u(reportReason, "$reason");
                // Cases 10 and 11 behave alike for two holder classes: the tapped reason goes
                // straight to the holder's onReasonClick.
                radioHolder.onReasonClick.invoke(reportReason);
                break;
            case 11:
                final ReportReasonViewHolder reasonHolder = (ReportReasonViewHolder) target;
                final ReportReason reportReason2 = (ReportReason) payload;
                final int reasonField = ReportReasonViewHolder.VIEW_TYPE;
                c1.u(reasonHolder, "this$0");
                c1.u(reportReason2, "$reason");
                reasonHolder.onReasonClick.invoke(reportReason2);
                break;
            default:
                final FilterTabsView filterTabsView = (FilterTabsView) target;
                final Tab.ConversationFilter conversationFilter = (Tab.ConversationFilter) payload;
                final int tabsField = FilterTabsView.f0;
                c1.u(filterTabsView, "this$0");
                c1.u(conversationFilter, "$tab");
                final FilterTabsEvents viewModel = filterTabsView.viewModel;
                // A filter view whose view model was never set ends the click with an exception,
                // since throw null raises NullPointerException if the preceding call returns.
                if (viewModel == null) {
                    c1.o0("viewModel");
                    throw null;
                }
                ((FilterTabsViewModel)viewModel).onFilterTabClicked(new OnConversationFilterTabClicked(conversationFilter));
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the same exception object propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
