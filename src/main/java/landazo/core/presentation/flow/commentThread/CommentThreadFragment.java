/*
 * Fragment that shows a comment thread. onCreate requires thread arguments, builds the
 * CommentsAdapter, copies the arguments into the ConversationViewModel and reloads the
 * conversation. It then feeds the repository's conversation live data into commentsMediator,
 * turning each Conversation into parent-linked comments, CommentHolder rows and a read-only flag.
 * getViewBinding inflates the layout into a RefreshListBinding, and onViewCreated attaches the
 * adapter to the recycler, wires clicks and refresh, and observes the view model's outputs with
 * handlers picked by an integer kind. The adapter is created in onCreate, so it already exists
 * when onViewCreated attaches it.
 */
package landaZo.core.presentation.flow.commentThread;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

import app.ads.inject.CoreComponent;
import app.ads.inject.SpotAdsComponent;
import app.comments.CommentThreadArguments;
import app.comments.CommentThreadClickListener;
import app.comments.CommentThreadEventHandler;
import app.comments.CommentThreadSettingsProvider;
import app.comments.ConfigHandler;
import app.comments.ConversationContract;
import app.comments.ConversationViewModel;
import app.comments.CustomizeViewAction;
import app.comments.LoadingStateObserver;
import app.comments.ui.CommentsAdapter;
import app.comments3.LiveDataObserverAdapter;
import app.ui.binding.LayoutVariantBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.ToolbarBinding;

import conversation.realtime.ConversationLiveData;

import app.login.LoginPromptSource;

import landaZo.common.options.ConversationOptions;
import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.sample.ui.base.BaseFragment;

import actions.LoginClickAction;

public final class CommentThreadFragment extends BaseFragment {

    /**
     * Selector 0, passed to CommentThreadSettingsProvider and to LoadingStateObserver for the
     * error state.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreate runs; the comments observer checks for null before using it.
     */
    public CommentsAdapter commentsAdapter;
    public final kotlinx.coroutines.CoroutineScope bindingHolder;

    public CommentThreadFragment() {
        // Hands ConversationViewModel to the base as the view model class; viewModelOf casts what
        // the base returns.
        super(ConversationViewModel.class);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        bindingHolder = com.bumptech.glide.d.a(kotlinx.coroutines.Dispatchers.getMain());
    }

    /**
     * Casts the base view model to ConversationContract. Callers cast it again to
     * ConversationViewModel to reach its inputs and outputs fields.
     */
    public static final ConversationContract viewModelOf(CommentThreadFragment thisRef) {
        return (ConversationContract) thisRef.getViewModel();
    }

    /**
     * Sends a CustomizeViewAction for the view and source to the view model inputs, with dark mode
     * taken from the theme options for the current context. requireContext throws if the fragment
     * is not attached, so this is only called from onViewCreated.
     */
    public final void registerViewForAnalytics(View view, LoginPromptSource source) {
        LandaZoThemeParams theme = getConversationOptions().getTheme();
        Context context = requireContext();
        boolean isDarkMode = theme.isDarkModeEnabled(context);
        ((ConversationViewModel) viewModelOf(this)).inputs.handleEvent(
                new CustomizeViewAction(view, source, isDarkMode));
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater owInflater) {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View root = owInflater.inflate(R.layout.landazo_core_fragment_comment_thread, null, false);
        // idx always holds the id currently being looked up, so the exception names the first
        // required view that is missing. For example, if rvThread is absent, the loop stops with
        // idx set to R.id.rvThread and the message names that resource.
        int idx = R.id.errorView;
        View errorView = ViewBindings.findChildViewById(root, R.id.errorView);
        if (errorView != null) {
            LayoutVariantBinding label = LayoutVariantBinding.bindError(errorView);
            idx = R.id.fragment_container;
            // fragment_container must exist, but it is not kept in the binding.
            if (ViewBindings.findChildViewById(root, idx) != null) {
                idx = R.id.listFlipper;
                ViewFlipper listFlipper = ViewBindings.findChildViewById(root, idx);
                if (listFlipper != null) {
                    idx = R.id.rvThread;
                    RecyclerView rvThread = ViewBindings.findChildViewById(root, idx);
                    if (rvThread != null) {
                        idx = R.id.landazo_toolbar;
                        View landazoToolbar = ViewBindings.findChildViewById(root, idx);
                        if (landazoToolbar != null) {
                            ToolbarBinding overview = ToolbarBinding.bindToolbar(landazoToolbar);
                            idx = R.id.srThread;
                            SwipeRefreshLayout srThread = ViewBindings.findChildViewById(root, idx);
                            if (srThread != null) {
                                return new RefreshListBinding((ConstraintLayout) root,
                                        label, listFlipper, rvThread, overview, srThread);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(idx)));
    }

    @Override
    public final void inject(CoreComponent coreComponent) {
        // Fills the base's viewModelFactory from the component's provider. The component must be a
        // SpotAdsComponent, or the cast throws ClassCastException.
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider
                .get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentThreadArguments fragmentArgs = (CommentThreadArguments) getArgs();
        // The fragment cannot work without thread arguments, so missing ones fail at once instead
        // of later.
        if (fragmentArgs == null) {
            throw new IllegalArgumentException("No arguments provided");
        } else {
            ConversationViewModel viewModel =
                    ((ConversationViewModel) viewModelOf(this)).outputs;
            // These options are read, and handed to the adapter, before the argument options are
            // assigned to the inputs below.
            ConversationOptions options = ((ConversationViewModel) viewModelOf(this)).outputs.conversationOptions;
            // Event handlers of kinds 0 and 1 and settings providers 0, 1 and 2 are each bound to
            // this fragment; primary and secondary login actions go in as well.
            this.commentsAdapter = new CommentsAdapter(
                    new CommentThreadEventHandler(this, 0),
                    options,
                    LoginClickAction.PRIMARY,
                    viewModel,
                    new CommentThreadEventHandler(this, 1),
                    new CommentThreadSettingsProvider(this, DEFAULT_INDEX),
                    LoginClickAction.SECONDARY,
                    new CommentThreadSettingsProvider(this, 1),
                    new CommentThreadSettingsProvider(this, 2));
            ConversationViewModel vm = ((ConversationViewModel) viewModelOf(this)).inputs;
            // Options, message id and post id are all assigned before reloadConversation runs.
            vm.conversationOptions = fragmentArgs.conversationOptions;
            vm.messageId = fragmentArgs.commentId;
            vm.setPostId(fragmentArgs.postId);
            vm.reloadConversation();
            MediatorLiveData mediatorLiveData = vm.commentsMediator;
            String conversationId = vm.getConversationId();
            // Drops any source already registered for this conversation id before adding it again.
            // MediatorLiveData.addSource throws if the same LiveData is added again with a
            // different observer, which can happen when the repository returns the same instance.
            mediatorLiveData.removeSource(vm.commentRepository.getConversationLiveData(conversationId, true));
            ConversationLiveData conversationLiveData =
                    vm.commentRepository.getConversationLiveData(vm.getConversationId(), true);

            mediatorLiveData.addSource(conversationLiveData,
                    new LiveDataObserverAdapter(value -> {
                        // BranchLambda's kind 23: the conversation is posted first; a null one
                        // clears the rows. Otherwise every comment is linked to its parent, the rows (one
                        // CommentHolder a comment, in commentsIds order) are posted, then the read-only state
                        // by the configured read-only mode.
                        landaZo.core.domain.model.Conversation conversation = (landaZo.core.domain.model.Conversation) value;
                        vm.conversationLiveData.postValue(conversation);
                        if (conversation == null) {
                            mediatorLiveData.postValue(kotlin.collections.CollectionsKt.emptyList());
                        } else {
                            // The config is whatever the config live data holds right now and may
                            // be null if it has not arrived; each row receives that value.
                            landaZo.core.domain.model.config.Config config = (landaZo.core.domain.model.config.Config) vm.getConfigLiveData().getValue();
                            java.util.Map<String, landaZo.core.domain.model.Comment> mapper = conversation.getCommentsMapper();
                            // Every comment is linked before any row is built, so each row sees
                            // its parent. For example, a comment whose parentId is "A" gets
                            // comment A as its parent, while a parentId missing from the map, or a
                            // null one, gives a null parent.
                            for (String id : mapper.keySet()) {
                                landaZo.core.domain.model.Comment comment = mapper.get(id);
                                if (comment == null) continue;
                                String parentId = comment.getParentId();
                                comment.setParent(parentId != null ? mapper.get(parentId) : null);
                            }
                            java.util.ArrayList<app.comment.model.CommentHolder> items = new java.util.ArrayList<>();
                            // Ids in commentsIds with no entry in the map are skipped, so the row
                            // count can be lower than the id count.
                            for (String id : conversation.getCommentsIds()) {
                                landaZo.core.domain.model.Comment comment = mapper.get(id);
                                if (comment != null) {
                                    items.add(new app.comment.model.CommentHolder(comment, config));
                                }
                            }
                            // Posts a copy of the built list, so later changes to items do not
                            // reach observers.
                            mediatorLiveData.postValue(kotlin.collections.CollectionsKt.toList(items));
                            boolean readOnly = conversation.getReadOnly();
                            // The option's ordinal decides: 0 follows the conversation's own flag,
                            // 1 forces read-only on and 2 forces it off.
                            switch (vm.conversationOptions.getReadOnly().ordinal()) {
                                case 0: vm.readOnlyState.postValue(readOnly); break;
                                case 1: vm.readOnlyState.postValue(true); break;
                                case 2: vm.readOnlyState.postValue(false); break;
                                default: throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }));
            // Observed with the fragment as lifecycle owner, not the view, so ConfigHandler kind 2
            // keeps receiving config while the view is recreated.
            LiveData configLiveData = vm.getConfigLiveData();
            configLiveData.observe(this,
                    new LiveDataObserverAdapter(new ConfigHandler(vm, 2)));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBinding returns the binding built by getViewBinding, so the casts to
        // RefreshListBinding hold.
        RefreshListBinding binding = (RefreshListBinding) this.getBinding();
        binding.emptyPanel.titleText.setText(getString(R.string.landazo_core_replies));
        RefreshListBinding label = binding;
        // Pull-to-refresh goes to CallbackDispatcher kind 16, bound to this fragment.
        label.refresher.setOnRefreshListener(new app.jobs.CallbackDispatcher(this, 16));
        RefreshListBinding listBinding = (RefreshListBinding) this.getBinding();
        RecyclerView recyclerView = listBinding.recycler;
        // The adapter was built in onCreate, so it is ready to attach here.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.commentsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        SimpleItemAnimator animator;
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so
        // updating a row in place does not cross-fade it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            animator = (SimpleItemAnimator) itemAnimator;
        } else {
            animator = null;
        }

        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        ((AppCompatButton) label.headerPanel.content).setOnClickListener(new CommentThreadClickListener(this, 0));
        label.emptyPanel.backButton.setOnClickListener(new CommentThreadClickListener(this, 1));
        // Kept in a local so the lambdas and observers below all use the same binding.
        RefreshListBinding observedBinding = (RefreshListBinding) this.getBinding();
        ((ConversationViewModel) viewModelOf(this)).outputs.getBrandColorLiveData().observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 2)));
        ((ConversationViewModel) viewModelOf(this)).outputs.commentsMediator.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(comments -> {
                    // BranchLambda's kind 22: the adapter takes the list (dropped with no
                    // adapter); a non-empty list shows the flipper's list child.
                    if (this.commentsAdapter != null) {
                        this.commentsAdapter.setComments((java.util.List) comments, false);
                    }
                    // An empty list leaves the flipper as it is; the emptyState observer below
                    // handles that case.
                    if (!((java.util.List) comments).isEmpty()) {
                        observedBinding.flipper.setDisplayedChild(0);
                    }
                    return kotlin.Unit.INSTANCE;
                }));
        ((ConversationViewModel) viewModelOf(this)).outputs.loadingState.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 3)));
        ((ConversationViewModel) viewModelOf(this)).outputs.shareLinkLiveData.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 4)));
        ((ConversationViewModel) viewModelOf(this)).outputs.readOnlyState.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 5)));
        ((ConversationViewModel) viewModelOf(this)).outputs.commentMenuEvents.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 6)));
        ((ConversationViewModel) viewModelOf(this)).outputs.loginRequiredLiveData.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 7)));
        ((ConversationViewModel) viewModelOf(this)).outputs.openUrlEvent.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 8)));
        ((ConversationViewModel) viewModelOf(this)).outputs.getUserMediator().observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        (kotlin.jvm.functions.Function1) new CommentThreadEventHandler(this, 9)));
        ((ConversationViewModel) viewModelOf(this)).outputs.getErrorLiveData().observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        new LoadingStateObserver(observedBinding, DEFAULT_INDEX)));
        ((ConversationViewModel) viewModelOf(this)).outputs.emptyState.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(
                        new LoadingStateObserver(observedBinding, 1)));
        // The title, back button and toolbar from the empty panel's toolbar binding are each sent
        // to the view model with their own LoginPromptSource.
        AppCompatTextView titleView = ((RefreshListBinding) this.getBinding()).emptyPanel.titleText;
        this.registerViewForAnalytics(titleView,
                LoginPromptSource.NAVIGATION_TITLE_TEXT_VIEW);
        AppCompatImageView backView = ((RefreshListBinding) this.getBinding()).emptyPanel.backButton;
        this.registerViewForAnalytics(backView,
                LoginPromptSource.NAVIGATION_BACK_IMAGE_VIEW);
        Toolbar toolbarView = ((RefreshListBinding) this.getBinding()).emptyPanel.root;
        this.registerViewForAnalytics(toolbarView,
                LoginPromptSource.NAVIGATION_TOOLBAR_VIEW);
    }
}
