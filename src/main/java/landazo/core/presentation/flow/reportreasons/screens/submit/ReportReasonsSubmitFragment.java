package landaZo.core.presentation.flow.reportreasons.screens.submit;

import a.AnimationUtils2;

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
import com.facebook.react.uimanager.CoroutineBuilders;

import app.ui.ViewUtilsKt;

import dp.RegexMatch;
import dp.RegexPattern;
import dp.StringUtils;

import fp.CoroutineDispatchers;

import analytics.dispatch.BranchLambda;

import ip.MutableStateValue;
import ip.ReadableFlow;

import jo.ConversationEntry;

import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.ReplyLinesBinding;
import app.ui.binding.ReportReasonsSubmitBinding;

import app.search.ui.TouchDispatcher;

import ko.ListExtensions;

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

import ui.sidedrawer.BackPressedHandler;

import airship.bridge.ReasonsFlowMapper;

import xt.ReportReason;
import xt.ReportReasonUi;

/**
 * Screen for choosing a report reason and adding text. The view fields are null until
 * onViewCreated assigns them.
 */
public final class ReportReasonsSubmitFragment extends BaseFragment {
    public static final int STABLE = 0;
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

    public static final ReportReasonsViewModelContract viewModelOf(ReportReasonsSubmitFragment fragment) {
        return (ReportReasonsViewModelContract) fragment.getViewModel();
    }

    /**
     * When the host is not a ReportReasonsActivity, the view model always gets the cancel event,
     * even if the text is empty.
     */
    public final void handleClose() {
        EditText input = (EditText) ((ReportReasonsSubmitBinding) getBinding()).editLayout.editText;
        CharSequence text = input.getText();
        // nothing typed yet: close right away, otherwise let the view model ask first
        if ((text == null || text.length() == 0) && requireActivity() instanceof ReportReasonsActivity) {
            requireActivity().finish();
        } else {
            ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).self
                    .onEvent(OnCancelBtnClicked.INSTANCE);
        }
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater owInflater) {
        // Inflated without a parent. The binding's root is attached later by its owner.
        View view = owInflater.inflate(R.layout.landazo_core_fragment_report_reasons_submit, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Updated before each lookup, so the exception names the first missing view: edit text,
        // buttons, list, title, then toolbar.
        int i = R.id.landazo_core_item_report_reasons_submit_edit_text;
        View view1 = ViewBindings.findChildViewById(view, R.id.landazo_core_item_report_reasons_submit_edit_text);
        if (view1 != null) {
            AdditionalInfoBinding editLayout = AdditionalInfoBinding.bind(view1);
            i = R.id.landazo_core_report_reasons_buttons;
            View view2 = ViewBindings.findChildViewById(view, R.id.landazo_core_report_reasons_buttons);
            if (view2 != null) {
                ReplyLinesBinding buttons = ReplyLinesBinding.bindButtons(view2);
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
        // Assumes the component is a SpotAdsComponent. Any other implementation fails here with a
        // ClassCastException.
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are required, so args is non-null after onCreate.
        ReportReasonsArgs args = (ReportReasonsArgs) getArgs();
        if (args == null) {
            throw new IllegalArgumentException("No arguments provided");
        }
        this.args = args;
    }

    @Override
    public final void onDestroy() {
        // Runs on every destroy, including activity recreation, so listeners to the shared events
        // get a close event each time.
        super.onDestroy();
        getSharedViewModel().events.publish(new ReportClosedEvent());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ReportReasonsSubmitViewModel self =
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).self;
        ReportReasonsArgs currentArgs = args;
        self.args = currentArgs;
        MutableStateValue selectedReasonState = self.selectedReasonState;
        // Keeps the pair's second value and replaces only the first with this screen's state.
        Object second = ((ConversationEntry) selectedReasonState.getValue()).second;
        ReportReasonUi reportScreenState = currentArgs.reportScreenState;
        selectedReasonState.emitValue(new ConversationEntry(reportScreenState, second));
        // Runs in the view model's scope on the background dispatcher, so loading is not tied to
        // this view's lifecycle.
        CoroutineBuilders.launchDefault(ViewModelKt.getViewModelScope(self), CoroutineDispatchers.background, null,
                new ReasonsLoader(self, null), 2);
        // Submit starts disabled every time the view is created.
        self.setSubmitState(ReportReason.SubmitDisabled);
        ConstraintLayout layout = ((ReportReasonsSubmitBinding) getBinding()).editLayout.getRootLayout();
        rootLayout = layout;
        editText = (EditText) ((ReportReasonsSubmitBinding) getBinding()).editLayout.editText;
        reasonsRecyclerView = ((ReportReasonsSubmitBinding) getBinding()).reasonsRecycler;
        btnSubmit = (AppCompatButton) ((ReportReasonsSubmitBinding) getBinding()).buttons.mainView;
        submitProgressBar = (ProgressBar) ((ReportReasonsSubmitBinding) getBinding()).buttons.progressView;
        btnCancel = (AppCompatButton) ((ReportReasonsSubmitBinding) getBinding()).buttons.closeView;
        tvTitle = ((ReportReasonsSubmitBinding) getBinding()).title;
        editText.setOnTouchListener(new TouchDispatcher(this, 3));
        btnSubmit.setOnClickListener(new ReportReasonsClickListener(this, 0));
        btnCancel.setOnClickListener(new ReportReasonsClickListener(this, 1));
        ((AppCompatImageView) ((ReportReasonsSubmitBinding) getBinding()).toolbar.closeView)
                .setOnClickListener(new ReportReasonsClickListener(this, 2));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view lifecycle, so the callback is removed with the view and recreated views
        // do not stack callbacks.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressedHandler(this, 5));
        ViewUtilsKt.collectInLifecycle(this, getSharedViewModel().state.textFlow,
                new EditTextSyncContinuation(this, null));
        ViewUtilsKt.collectInLifecycle(this, getSharedViewModel().state.selectedReasonFlow,
                new ReasonSelectedContinuation(this, null));
        ReadableFlow reasonsFlow = ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel())
                .flows.reasonsFlow;
        ViewUtilsKt.collectEventsInLifecycle(this, new ReasonsFlowMapper(reasonsFlow, 6),
                new ReasonsListContinuation(this, null));
        // collectLatest cancels handling of a previous value when a newer one arrives.
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).flows.isSubmittingFlow,
                new EditTextVisibilityContinuation(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).flows.submitStateFlow,
                new SubmitStateHandler(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).flows.eventsFlow,
                new ReportArgsLoader(this, null));
        ViewUtilsKt.collectLatestInLifecycle(this,
                ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel()).flows.brandColorFlow,
                new ThemeAndAdapterSetup(this, null));
        AppCompatImageView ivBack = (AppCompatImageView) ((ReportReasonsSubmitBinding) getBinding()).toolbar.startView;
        ViewUtilsKt.hide(ivBack);
        TextView toolbarTitle = (AppCompatTextView) ((ReportReasonsSubmitBinding) getBinding()).toolbar.mainView;
        toolbarTitle.setText(getString(args.reportScreenState.titleRes));
        ReportReasonsArgs titleArgs = args;
        if (!titleArgs.reportScreenState.showDescription) {
            ViewUtilsKt.hide(tvTitle);
        } else {
            String title = getString(R.string.landazo_core_report_reasons_description);
            // Read once at this point, not observed. Success and Error are the only expected
            // types, and anything else throws NoWhenBranchMatchedException.
            LandaZoResponse response = ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel())
                    .flows.configResponse.current();
            String guidelinesLink;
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
                    RegexMatch match = new RegexPattern("<a\\s+href=\"(.*?)\"").find(html, 0);
                    if (match != null) {
                        // Index 1 is the captured href. Index 0 would be the whole match.
                        guidelinesLink = (String) ListExtensions.getOrNull(1, match.groups());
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
            BranchLambda onGuidelinesClicked = new BranchLambda(28, titleArgs, this);
            // Read a second time, so it may be a newer response than the one the link came from.
            LandaZoResponse configResponse = ((ReportReasonsSubmitViewModel) (ReportReasonsViewModelContract) getViewModel())
                    .flows.configResponse.current();
            boolean guidelinesEnabled;
            if (configResponse instanceof LandaZoResponse.Success) {
                ConversationConfig conversationConfig = ((Config) ((LandaZoResponse.Success) configResponse).getData())
                        .getConversationConfig();
                if (conversationConfig != null) {
                    Boolean communityGuidelinesEnabled = conversationConfig.getCommunityGuidelinesEnabled();
                    if (communityGuidelinesEnabled != null) {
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
            // The link is shown only when guidelines are enabled and the href is non-blank.
            // Otherwise the description is shown as plain text.
            if (guidelinesEnabled && guidelinesLink != null && !StringUtils.isBlank(guidelinesLink)) {
                String learnMore = AnimationUtils2.concat("(", getString(R.string.landazo_core_report_reasons_learn_more), "):");
                String fullText = AnimationUtils2.join(title, " ", learnMore);
                SpannableString spannableString = new SpannableString(fullText);
                int startString = StringUtils.indexOf(fullText, learnMore, 0, false, 6);
                // End is exclusive, so the spans skip the trailing colon. For example, with title
                // "Desc" and learnMore "(Learn):", fullText is "Desc (Learn):", start is 5 and end
                // is 5 + 8 - 1 = 12, covering "(Learn)".
                int endString = learnMore.length() + startString - 1;
                LinkClickableSpan clickableSpan = new LinkClickableSpan(this, onGuidelinesClicked, guidelinesLink);
                int color = ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(color), startString, endString, 33);
                spannableString.setSpan(new UnderlineSpan(), startString, endString, 33);
                spannableString.setSpan(clickableSpan, startString, endString, 33);
                TextView titleView = tvTitle;
                titleView.setText(spannableString);
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                titleView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                TextView titleView = tvTitle;
                titleView.setText(title);
            }
        }
    }
}
