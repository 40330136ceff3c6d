/*
 * Explains the moderation status of one comment. getViewBinding inflates the outer layout, made of
 * a toolbar, a close button and a scroll container, and keeps the inflater. onViewCreated uses
 * that inflater to put a rejected-status or pending-status layout into the scroll container,
 * chosen by the comment status in the fragment arguments. It then copies the arguments into the
 * AppealViewModel, starts the guidelines and appeal loads, and collects the appeal-state and
 * status flows into the views. onViewCreated throws if getViewBinding has not stored the inflater
 * first.
 */
package landaZo.core.presentation.flow.clarity;

import runtime.NullChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.facebook.react.uimanager.d0_2;

import app.ui.ViewUtilsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.ScrollableBinding;
import binding.PendingClarityBinding;
import binding.RejectedClarityBinding;

import app.ads.inject.CoreComponent;
import app.ads.inject.SpotAdsComponent;

import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.sample.ui.base.BaseFragment;
import landaZo.core.sample.ui.base.ConversationArguments;

import appeal.AppealStateRenderer;
import appeal.ClarityStatusCollector;
import appeal.AppealLoadJob;
import appeal.CommunityGuidelinesLoader;
import appeal.AppealViewModel;
import appeal.CommentStatusArguments;
import appeal.ClarityClickListener;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommentClarityFragment extends BaseFragment<AppealViewModel, ViewBinding> {
    public static final int NO_CONTENT = 0;
    /**
     * Kept from getViewBinding for inflating the status layout later in onViewCreated.
     */
    public LayoutInflater landaZoInflater;
    /**
     * Holds the RejectedClarityBinding or PendingClarityBinding chosen in onViewCreated.
     */
    public ViewBinding mainViewBinding;

    public CommentClarityFragment() {
        super(AppealViewModel.class);
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater owInflater) {
        NullChecks.checkNotNullParameter(owInflater, "owInflater");
        landaZoInflater = owInflater;

        // Inflated without a parent; the root must be a FrameLayout or the cast throws
        // ClassCastException.
        View contentView = owInflater.inflate(R.layout.landazo_core_fragment_comment_clarity_status, null, false);
        FrameLayout rootLayout = (FrameLayout) contentView;
        int viewId = R.id.landazo_core_clarity_toolbar;
        View found = ViewBindings.findChildViewById(contentView, R.id.landazo_core_clarity_toolbar);
        if (found != null) {
            Toolbar toolbar = (Toolbar) found;
            int toolbarViewId = R.id.landazo_core_toolbar_close;
            // The close icon and title are searched inside the toolbar view, not the whole layout.
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(found, R.id.landazo_core_toolbar_close);
            if (backButton != null) {
                toolbarViewId = R.id.landazo_core_toolbar_title;
                AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(found, R.id.landazo_core_toolbar_title);
                if (textViewTitle != null) {
                    ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, backButton, textViewTitle);
                    viewId = R.id.landazo_core_close_btn;
                    Button button = (Button) ViewBindings.findChildViewById(contentView, R.id.landazo_core_close_btn);
                    if (button != null) {
                        viewId = R.id.landazo_core_comment_clarity_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.landazo_core_comment_clarity_container);
                        if (constraintLayout != null) {
                            viewId = R.id.landazo_core_status_container;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(contentView, R.id.landazo_core_status_container);
                            if (scrollView != null) {
                                // The FrameLayout root is passed twice, once as the binding root
                                // and once as its container field.
                                return new ScrollableBinding(rootLayout, rootLayout, toolbarBinding, button, scrollView);
                            }
                        }
                    }
                    // Reached when the close button, container or scroll view is missing; viewId
                    // holds the id whose lookup failed.
                    throw new NullPointerException("Missing required view with ID: " + contentView.getResources().getResourceName(viewId));
                }
            }
            // A view inside the toolbar is missing
            throw new NullPointerException("Missing required view with ID: " + found.getResources().getResourceName(toolbarViewId));
        }

        // Reached only when the toolbar itself is missing, because viewId still holds the toolbar
        // id.
        throw new NullPointerException("Missing required view with ID: " + contentView.getResources().getResourceName(viewId));
    }

    @Override
    public final void inject(CoreComponent coreComponent) {
        NullChecks.checkNotNullParameter(coreComponent, "coreComponent");
        // Assumes the component is a SpotAdsComponent, otherwise the cast throws. The factory goes
        // into the viewModelFactory field inherited from BaseFragment.
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider.get();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ConversationArguments arguments = getArgs();
        // Arguments must be present and be CommentStatusArguments, otherwise checkNotNull or the
        // cast throws.
        NullChecks.checkNotNull(arguments);
        CommentStatusArguments args = (CommentStatusArguments) arguments;
        LayoutInflater inflater = landaZoInflater;
        if (inflater == null) {
            NullChecks.throwUninitializedPropertyAccessException("landaZoInflater");
            throw null;
        }

        // Inflate the status-specific layout into the scroll container
        ViewBinding appealViewBinding;
        // A null commentStatus makes this switch throw NullPointerException.
        switch (args.commentStatus) {
            case REJECT:
            case BLOCKED: {
                ViewGroup scrollView = ((ScrollableBinding) this.getBinding()).scrollView;
                // The scroll view is passed as parent only for layout parameters. The child is
                // then added explicitly, and ScrollView accepts just one direct child.
                View root = inflater.inflate(R.layout.landazo_core_layout_comment_clarity_rejected, scrollView, false);
                scrollView.addView(root);
                // Same tracking as in getViewBinding: viewId always names the view being looked
                // up.
                int viewId = R.id.appealDescriptionTv;
                AppCompatTextView appealDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.appealDescriptionTv);
                if (appealDescriptionTv != null) {
                    viewId = R.id.appealIconIv;
                    AppCompatImageView appealIconIv = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.appealIconIv);
                    if (appealIconIv != null) {
                        viewId = R.id.appealLayout;
                        LinearLayoutCompat appealLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.appealLayout);
                        if (appealLayout != null) {
                            viewId = R.id.appealLoadingView;
                            View appealLoadingView = ViewBindings.findChildViewById(root, R.id.appealLoadingView);
                            if (appealLoadingView != null) {
                                viewId = R.id.ensureCivilImage;
                                ImageView ensureCivilImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ensureCivilImage);
                                if (ensureCivilImage != null) {
                                    viewId = R.id.itemsDescriptionTv;
                                    AppCompatTextView itemsDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.itemsDescriptionTv);
                                    if (itemsDescriptionTv != null) {
                                        viewId = R.id.machineLearningImage;
                                        ImageView machineLearningImage = (ImageView) ViewBindings.findChildViewById(root, R.id.machineLearningImage);
                                        if (machineLearningImage != null) {
                                            viewId = R.id.reasonEnsureCivilTv;
                                            TextView reasonEnsureCivilTv = (TextView) ViewBindings.findChildViewById(root, R.id.reasonEnsureCivilTv);
                                            if (reasonEnsureCivilTv != null) {
                                                viewId = R.id.reasonMachineLearningTv;
                                                TextView reasonMachineLearningtv = (TextView) ViewBindings.findChildViewById(root, R.id.reasonMachineLearningTv);
                                                if (reasonMachineLearningtv != null) {
                                                    viewId = R.id.reasonWeDoNotCensorTv;
                                                    TextView reasonWeDoNotCensorTv = (TextView) ViewBindings.findChildViewById(root, R.id.reasonWeDoNotCensorTv);
                                                    if (reasonWeDoNotCensorTv != null) {
                                                        viewId = R.id.topDescriptionTv;
                                                        TextView topDescriptionTv = (TextView) ViewBindings.findChildViewById(root, R.id.topDescriptionTv);
                                                        if (topDescriptionTv != null) {
                                                            viewId = R.id.weDoNotCensorImage;
                                                            ImageView weDoNotCensorImage = (ImageView) ViewBindings.findChildViewById(root, R.id.weDoNotCensorImage);
                                                            if (weDoNotCensorImage != null) {
                                                                // All eleven views must exist, but the binding keeps
                                                                // only the root, the appeal views, the loading view
                                                                // and four texts. The three images and
                                                                // itemsDescriptionTv are checked for presence only.
                                                                appealViewBinding = new RejectedClarityBinding(
                                                                        (ConstraintLayout) root, appealDescriptionTv, appealIconIv, appealLayout, appealLoadingView, reasonEnsureCivilTv, reasonMachineLearningtv, reasonWeDoNotCensorTv, topDescriptionTv);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached when any lookup in the rejected layout fails.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
            }
            // Pending and require-approval comments share the pending layout.
            case PENDING:
            case REQUIRE_APPROVAL: {
                ViewGroup pendingScrollView = ((ScrollableBinding) this.getBinding()).scrollView;
                View pendingRoot = inflater.inflate(R.layout.landazo_core_layout_comment_clarity_pending, pendingScrollView, false);
                pendingScrollView.addView(pendingRoot);
                int pendingViewId = R.id.clarityPendingReasonTitle;
                TextView clarityPendingReasonTitle = (TextView) ViewBindings.findChildViewById(pendingRoot, R.id.clarityPendingReasonTitle);
                if (clarityPendingReasonTitle != null) {
                    pendingViewId = R.id.communityGuidelinesImage;
                    ImageView communityGuidelinesImage = (ImageView) ViewBindings.findChildViewById(pendingRoot, R.id.communityGuidelinesImage);
                    if (communityGuidelinesImage != null) {
                        pendingViewId = R.id.itemsDescriptionTv;
                        AppCompatTextView itemsDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(pendingRoot, R.id.itemsDescriptionTv);
                        if (itemsDescriptionTv != null) {
                            pendingViewId = R.id.manualApprovalImage;
                            ImageView manualApprovalImage = (ImageView) ViewBindings.findChildViewById(pendingRoot, R.id.manualApprovalImage);
                            if (manualApprovalImage != null) {
                                pendingViewId = R.id.performanceReviewImage;
                                ImageView performanceReviewImage = (ImageView) ViewBindings.findChildViewById(pendingRoot, R.id.performanceReviewImage);
                                if (performanceReviewImage != null) {
                                    pendingViewId = R.id.reasonCommunityGuidelinesTv;
                                    TextView reasonCommunityGuidelinesTv = (TextView) ViewBindings.findChildViewById(pendingRoot, R.id.reasonCommunityGuidelinesTv);
                                    if (reasonCommunityGuidelinesTv != null) {
                                        pendingViewId = R.id.reasonManualApprovalTv;
                                        TextView reasonManualApprovalTv = (TextView) ViewBindings.findChildViewById(pendingRoot, R.id.reasonManualApprovalTv);
                                        if (reasonManualApprovalTv != null) {
                                            pendingViewId = R.id.reasonPerformanceReviewTv;
                                            TextView reasonPerformanceReviewTv = (TextView) ViewBindings.findChildViewById(pendingRoot, R.id.reasonPerformanceReviewTv);
                                            if (reasonPerformanceReviewTv != null) {
                                                // All eight views must exist; the binding keeps the
                                                // root, the title and the three reason texts.
                                                appealViewBinding = new PendingClarityBinding((ConstraintLayout) pendingRoot, clarityPendingReasonTitle, reasonCommunityGuidelinesTv, reasonManualApprovalTv, reasonPerformanceReviewTv);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: " + pendingRoot.getResources().getResourceName(pendingViewId));
            }
            default:
                // Any other status is rejected before the view model is configured or a load is
                // started.
                throw new IllegalArgumentException("Status not supported");
        }
        mainViewBinding = appealViewBinding;

        ((ScrollableBinding) this.getBinding()).button.setOnClickListener(new ClarityClickListener(this, 0));
        ((ScrollableBinding) getBinding()).header.backButton.setOnClickListener(new ClarityClickListener(this, 1));
        // The view model's fields are filled from the arguments before any load job starts,
        // because the appeal job is given postId and commentId.
        AppealViewModel localViewModel = this.getViewModel().selfRef;
        ConversationArguments currentArguments = this.getArgs();
        NullChecks.checkNotNull(currentArguments);
        CommentStatusArguments statusArgs = (CommentStatusArguments) currentArguments;
        localViewModel.conversationOptions = statusArgs.conversationOptions;
        localViewModel.commentId = statusArgs.commentId;
        localViewModel.postId = statusArgs.postId;
        CommentStatus commentStatus = statusArgs.commentStatus;
        // When this runs the switch above has already dispatched on the same status, so this
        // branch does not fire.
        if (commentStatus == null) {
            NullChecks.throwUninitializedPropertyAccessException("commentStatus");
            throw null;
        }
        // Publishes the status on the view model's status flow.
        localViewModel.commentStatusFlow.setValue(commentStatus);

        // Load the guidelines and the appeal state for this comment in the background
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(localViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts the guidelines loader in the view-model scope on the Default dispatcher via
        // d0_2.E; it is already running if the id checks below throw.
        d0_2.E(viewModelScope, dispatcher, null, new CommunityGuidelinesLoader(localViewModel.getConfigUseCase, localViewModel, null), 2);
        String postId = localViewModel.postId;
        // A null post id or comment id in the arguments throws here.
        if (postId == null) {
            NullChecks.throwUninitializedPropertyAccessException("postId");
            throw null;
        }
        String commentId = localViewModel.commentId;
        if (commentId == null) {
            NullChecks.throwUninitializedPropertyAccessException("commentId");
            throw null;
        }
        AppealLoadJob appealLoadJob = new AppealLoadJob(localViewModel, postId, commentId);
        // Runs in viewModelScope, so the appeal load is cancelled when the view model is cleared
        // rather than when the fragment view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(localViewModel), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> appealLoadJob.run(continuation));

        // The collectors below read from selfCopy, not from the selfRef instance configured above.
        localViewModel = this.getViewModel().selfCopy;
        // Appeal state goes to AppealStateRenderer and status changes to ClarityStatusCollector,
        // each collected with this fragment as the owner.
        ViewUtilsKt.launchCollectFlow(this, localViewModel.appealStateLiveData, new AppealStateRenderer(this)::render);
        ClarityStatusCollector statusCollector = new ClarityStatusCollector(this, null);
        ViewUtilsKt.launchCollectFlow(this, localViewModel.commentStatusLiveData, statusCollector);

    }
}
