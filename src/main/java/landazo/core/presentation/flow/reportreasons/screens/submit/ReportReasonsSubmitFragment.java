/*
 * Runs the first report screen, where the user picks a reason from a list, may type text, and then
 * submits or cancels. onCreate requires the args. onViewCreated passes the args to the view model,
 * updates its stored pair with the screen state, starts in the SubmitDisabled state, caches views,
 * and wires clicks, the back press and the flow collectors. It then builds the description line,
 * which gets a styled guidelines link only when the stored config enables guidelines and carries
 * an href. Text and the selected reason come from the activity-scoped shared view model, and
 * onDestroy emits a closed event on that model's events flow.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit;


import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

import app.ui.ViewUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Pair;

import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.ReplyLinesBinding;
import app.ui.binding.ReportReasonsSubmitBinding;



import kotlin.NoWhenBranchMatchedException;

import app.ads.inject.CoreComponent;
import app.ads.inject.SpotAdsComponent;

import pt.ReportClosedEvent;
import pt.ReportReasonsSharedViewModel;

import report.ReportReasonsArgs;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.CommunityGuidelinesTitle;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.ConversationConfig;
import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity;
import landaZo.core.sample.ui.base.BaseFragment;

import app.comments.report.EditTextSyncContinuation;
import app.comments.report.EditTextVisibilityContinuation;
import app.comments.report.LinkClickableSpan;
import app.comments.report.OnCancelBtnClicked;
import app.comments.report.ReasonSelectedContinuation;
import app.comments.report.ReasonsListContinuation;
import app.comments.report.ReasonsLoader;
import app.comments.report.ReportArgsLoader;
import app.comments.report.ReportReasonsAdapter;
import app.comments.report.ReportReasonsClickListener;
import app.comments.report.ReportReasonsSubmitViewModel;
import app.comments.report.ReportReasonsViewModelContract;
import app.comments.report.SubmitStateHandler;
import app.comments.report.ThemeAndAdapterSetup;

import androidx.activity.OnBackPressedCallback;
import app.comments.report.OnBackPressed;
import app.comments.report.OnEditTextClick;
import app.search.ui.TouchDispatcher;


import app.report.state.SubmitState;
import screen.ReportScreenState;

public final class ReportReasonsSubmitFragment extends BaseFragment<ReportReasonsSubmitViewModel, ReportReasonsSubmitBinding> {
    public static final int DEFAULT_STATE = 0;
    public ConstraintLayout rootLayout;
    public EditText editText;
    public RecyclerView reasonsRecyclerView;
    public AppCompatButton btnSubmit;
    public AppCompatButton btnCancel;
    public TextView tvTitle;
    public ProgressBar submitProgressBar;
    public ReportReasonsArgs args;
    public ReportReasonsAdapter adapter;

    public ReportReasonsSubmitFragment() {
        super(ReportReasonsSubmitViewModel.class);
    }

    /**
     * Gives helpers that hold only the fragment access to its view model through the contract
     * type.
     */
    public static final ReportReasonsViewModelContract viewModelOf(ReportReasonsSubmitFragment fragment) {
        return (ReportReasonsViewModelContract) fragment.getViewModel();
    }

    /**
     * Reads the text through the binding rather than the cached editText field. When the screen is
     * hosted outside ReportReasonsActivity, even empty text goes to the view model as
     * OnCancelBtnClicked instead of finishing anything.
     */
    public final void handleClose() {
        EditText input = (EditText) ((ReportReasonsSubmitBinding) getBinding()).editLayout.editText;
        CharSequence text = input.getText();
        // nothing typed yet: close right away, otherwise let the view model ask first
        if ((text == null || text.length() == 0) && requireActivity() instanceof ReportReasonsActivity) {
            requireActivity().finish();
        } else {
            ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).viewModel
                    .onAction(OnCancelBtnClicked.instance);
        }
    }

    @Override
    public final ReportReasonsSubmitBinding getViewBinding(LayoutInflater owInflater) {
        View view = owInflater.inflate(R.layout.landazo_core_fragment_report_reasons_submit, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // i is updated before each lookup, so the exception at the end names the first required
        // child that is missing.
        int i = R.id.landazo_core_item_report_reasons_submit_edit_text;
        View view1 = ViewBindings.findChildViewById(view, R.id.landazo_core_item_report_reasons_submit_edit_text);
        if (view1 != null) {
            AdditionalInfoBinding editLayout = AdditionalInfoBinding.bind(view1);
            i = R.id.landazo_core_report_reasons_buttons;
            View view2 = ViewBindings.findChildViewById(view, R.id.landazo_core_report_reasons_buttons);
            if (view2 != null) {
                ReplyLinesBinding buttons = ReplyLinesBinding.bindSubmitButtons(view2);
                i = R.id.landazo_core_report_reasons_rv;
                RecyclerView view3 = (RecyclerView) ViewBindings.findChildViewById(view,
                        R.id.landazo_core_report_reasons_rv);
                if (view3 != null) {
                    i = R.id.landazo_core_report_reasons_tv_title;
                    TextView view4 = (TextView) ViewBindings.findChildViewById(view,
                            R.id.landazo_core_report_reasons_tv_title);
                    if (view4 != null) {
                        i = R.id.landazo_toolbar;
                        View view5 = ViewBindings.findChildViewById(view, R.id.landazo_toolbar);
                        if (view5 != null) {
                            ReplyLinesBinding toolbar = ReplyLinesBinding.bindToolbar(view5);
                            // The recycler and the title are passed as plain views, while the edit
                            // area, buttons and toolbar get their own bindings.
                            return new ReportReasonsSubmitBinding(layout, editLayout, buttons, view3, view4, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ReportReasonsSharedViewModel getSharedViewModel() {
        FragmentActivity activity = requireActivity();
        return new ViewModelProvider(activity).get(ReportReasonsSharedViewModel.class);
    }

    @Override
    public final void inject(CoreComponent coreComponent) {
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ReportReasonsArgs args = (ReportReasonsArgs) getArgs();
        if (args == null) {
            throw new IllegalArgumentException("No arguments provided");
        }
        this.args = args;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The event is emitted after super.onDestroy, and tryEmit is used because it does not
        // suspend, which a lifecycle callback cannot do. Listeners on the activity-scoped model
        // outlive this fragment, so they can react to the close.
        getSharedViewModel().events.tryEmit(new ReportClosedEvent());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ReportReasonsSubmitViewModel self =
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).viewModel;
        ReportReasonsArgs currentArgs = args;
        // The args go to the view model before anything below reads its state.
        self.args = currentArgs;
        MutableStateFlow selectedReasonState = self.brandColor;
        // The flow holds a Pair. Only its first part is swapped for this screen's state, and the
        // second is kept: for example, (oldState, x) becomes (reportScreenState, x). The current
        // value must be a non-null Pair, or this line throws.
        Object second = ((Pair) selectedReasonState.getValue()).getSecond();
        ReportScreenState reportScreenState = currentArgs.reportScreenState;
        selectedReasonState.setValue(new Pair(reportScreenState, second));
        com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(self), Dispatchers.getIO(), null,
                new ReasonsLoader(self, null), 2);
        // Submit starts as SubmitDisabled every time the view is created, including after
        // recreation.
        self.setSubmitState(SubmitState.SubmitDisabled);
        ConstraintLayout layout = ((ReportReasonsSubmitBinding) getBinding()).editLayout.getConstraintContainer();
        rootLayout = layout;
        editText = (EditText) ((ReportReasonsSubmitBinding) getBinding()).editLayout.editText;
        reasonsRecyclerView = ((ReportReasonsSubmitBinding) getBinding()).reasonsRecycler;
        btnSubmit = (AppCompatButton) ((ReportReasonsSubmitBinding) getBinding()).buttons.thirdView;
        submitProgressBar = (ProgressBar) ((ReportReasonsSubmitBinding) getBinding()).buttons.fourthView;
        btnCancel = (AppCompatButton) ((ReportReasonsSubmitBinding) getBinding()).buttons.secondView;
        tvTitle = ((ReportReasonsSubmitBinding) getBinding()).title;
        editText.setOnTouchListener(new TouchDispatcher(this, 3));
        // One listener class serves three views, told apart by index: 0 for submit, 1 for cancel,
        // 2 for the toolbar's second view.
        btnSubmit.setOnClickListener(new ReportReasonsClickListener(this, 0));
        btnCancel.setOnClickListener(new ReportReasonsClickListener(this, 1));
        ((AppCompatImageView) ((ReportReasonsSubmitBinding) getBinding()).toolbar.secondView)
                .setOnClickListener(new ReportReasonsClickListener(this, 2));
        // Registering the callback takes over the back press for as long as the view lives, so
        // back goes to the view model and not straight to the activity.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view lifecycle, so the callback is removed with the view and recreated views
        // do not stack callbacks.
        // BackPressedHandler kind 5 (a merged callback class, not compiled): back goes to the view model.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).viewModel.onAction(OnBackPressed.instance);
            }
        });
        // Both of these flows come from the activity-scoped shared model, so a value set on
        // another report screen of the same activity shows up here.
        ViewUtilsKt.collectInLifecycle(this, getSharedViewModel().state.textFlow,
                new EditTextSyncContinuation(this, null));
        ViewUtilsKt.collectInLifecycle(this, getSharedViewModel().state.selectedReasonFlow,
                new ReasonSelectedContinuation(this, null));
        StateFlow reasonsFlow = ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel())
                .outputs.reasonsFlow;
        // Later lists only: the current one is copied in by ThemeAndAdapterSetup, which makes the adapter.
        ViewUtilsKt.collectInLifecycle(this, kotlinx.coroutines.flow.FlowKt.drop(reasonsFlow, 1),
                new ReasonsListContinuation(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).outputs.isSubmittingFlow,
                new EditTextVisibilityContinuation(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).outputs.submitStateFlow,
                new SubmitStateHandler(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).outputs.eventsFlow,
                new ReportArgsLoader(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).outputs.brandColorFlow,
                new ThemeAndAdapterSetup(this, null));
        AppCompatImageView ivBack = (AppCompatImageView) ((ReportReasonsSubmitBinding) getBinding()).toolbar.firstView;
        // The toolbar's first view is hidden on this screen, and its second view is the one wired
        // to a click above.
        ViewUtilsKt.hide(ivBack);
        TextView toolbarTitle = (AppCompatTextView) ((ReportReasonsSubmitBinding) getBinding()).toolbar.thirdView;
        toolbarTitle.setText(getString(args.reportScreenState.titleRes));
        ReportReasonsArgs titleArgs = args;
        // With showDescription off, the description view is hidden and the config is never read.
        if (!titleArgs.reportScreenState.showDescription) {
            ViewUtilsKt.hide(tvTitle);
        } else {
            String title = getString(R.string.landazo_core_report_reasons_description);
            LandaZoResponse response = ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel())
                    .configRepository.getStoredConfig();
            String guidelinesLink;
            // Only a Success response can supply the guidelines html. Error gives no link, and any
            // other response type throws NoWhenBranchMatchedException.
            if (response instanceof LandaZoResponse.Success) {
                ConversationConfig conversationConfig = ((Config) ((LandaZoResponse.Success) response).getData())
                        .getConversationConfig();
                CommunityGuidelinesTitle communityGuidelinesTitle;
                String html;
                if (conversationConfig != null
                        && (communityGuidelinesTitle = conversationConfig.getCommunityGuidelinesTitle()) != null) {
                    html = communityGuidelinesTitle.getHtml();
                } else {
                    html = null;
                }
                if (html != null) {
                    // first href of the guidelines html
                    MatchResult match = new Regex("<a\\s+href=\"(.*?)\"").find(html, 0);
                    if (match != null) {
                        // Group 1 is the href value: for html like <a href="rules">x</a> it gives
                        // "rules". The lazy .*? stops at the first closing quote, and only the
                        // first match in the html is used.
                        guidelinesLink = (String) CollectionsKt.getOrNull(match.getGroupValues(), 1);
                    } else {
                        guidelinesLink = null;
                    }
                } else {
                    guidelinesLink = null;
                }
            } else {
                if (!(response instanceof LandaZoResponse.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                guidelinesLink = null;
            }
            // BranchLambda kind 28 (a merged lambda class, not compiled): the guidelines link with the reader's theme.
        vo.l<Object, Object> onGuidelinesClicked = url -> Uri.parse((String) url).buildUpon()
                .appendQueryParameter("theme", titleArgs.conversationOptions.getTheme().isDarkModeEnabled(requireContext()) ? "dark" : "light")
                .build().toString();
            // The link lambda above only builds the URL to open: "rules" becomes
            // "rules?theme=dark" in dark mode and "rules?theme=light" otherwise. The config is
            // then read a second time for the guidelines flag.
            LandaZoResponse configResponse = ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel())
                    .configRepository.getStoredConfig();
            boolean guidelinesEnabled;
            if (configResponse instanceof LandaZoResponse.Success) {
                ConversationConfig conversationConfig = ((Config) ((LandaZoResponse.Success) configResponse).getData())
                        .getConversationConfig();
                if (conversationConfig != null) {
                    Boolean communityGuidelinesEnabled = conversationConfig.getCommunityGuidelinesEnabled();
                    if (communityGuidelinesEnabled != null) {
                        // A missing flag, a missing conversation config or an Error response all
                        // count as disabled.
                        guidelinesEnabled = communityGuidelinesEnabled;
                    } else {
                        guidelinesEnabled = false;
                    }
                } else {
                    guidelinesEnabled = false;
                }
            } else {
                if (!(configResponse instanceof LandaZoResponse.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                guidelinesEnabled = false;
            }
            // The link is added only when the flag is on and the href is non-blank. Otherwise the
            // plain description is shown.
            if (guidelinesEnabled && guidelinesLink != null && !StringsKt.isBlank(guidelinesLink)) {
                String learnMore = "(" + getString(R.string.landazo_core_report_reasons_learn_more) + "):";
                String fullText = title + " " + learnMore;
                SpannableString spannableString = new SpannableString(fullText);
                // The span covers the parentheses but not the trailing colon. For example, with
                // title "Why?" and "Learn more", learnMore is "(Learn more):" (13 chars) and
                // fullText is "Why? (Learn more):". That gives start 5 and end 17, and since the
                // end is exclusive, the styled part is "(Learn more)".
                int startString = StringsKt.indexOf(fullText, learnMore, 0, false);
                int endString = learnMore.length() + startString - 1;
                LinkClickableSpan clickableSpan = new LinkClickableSpan(this, onGuidelinesClicked, guidelinesLink);
                int color = ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
                // unstyled. The same range gets the color, the underline and the click.
                spannableString.setSpan(new ForegroundColorSpan(color), startString, endString, 33);
                spannableString.setSpan(new UnderlineSpan(), startString, endString, 33);
                spannableString.setSpan(clickableSpan, startString, endString, 33);
                TextView titleView = tvTitle;
                titleView.setText(spannableString);
                // Without LinkMovementMethod, taps on the TextView would not reach the clickable
                // span.
                titleView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                TextView titleView = tvTitle;
                // Setting a plain String also drops any spans left from an earlier call.
                titleView.setText(title);
            }
        }
    }
}
