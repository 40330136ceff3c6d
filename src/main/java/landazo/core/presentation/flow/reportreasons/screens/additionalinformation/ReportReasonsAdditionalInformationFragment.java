/*
 * Runs the screen where the user types extra text for a report and then submits or cancels.
 * getViewBinding builds the binding, and onCreate requires the args. onViewCreated then hands the
 * args to the view model, caches the edit text, counter, submit button, progress bar and cancel
 * button in fields, and wires clicks and flow collectors. The typed text and the selected reason
 * live in a view model scoped to the activity, so other report screens in the same activity see
 * them, and handleClose resets them. applySubmitState turns each submit state into a look for the
 * button and progress bar, and it depends on the fields set in onViewCreated.
 */
package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.web.ViewRunnable;

import com.cellit.cellitnews.wrgb.R;

import app.ui.ViewUtilsKt;

import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.ReplyLinesBinding;
import app.ui.binding.ReportReasonsAdditionalInformationBinding;

import app.search.ui.TextChangeWatcher;

import app.ads.inject.CoreComponent;
import app.ads.inject.SpotAdsComponent;

import pt.ReportReasonsSharedViewModel;

import report.ReportReasonsArgs;

import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity;
import landaZo.core.sample.ui.base.BaseFragment;

import app.reportcomment.AdditionalInfoClickListener;
import app.reportcomment.CommentReportViewState;
import app.reportcomment.OnCancelClicked;
import app.reportcomment.CharCountUpdater;
import app.reportcomment.DialogLauncher;
import app.reportcomment.EditTextSync;
import app.reportcomment.ReasonSelectionHandler;
import app.reportcomment.ReportReasonsViewModel;
import app.reportcomment.ReportReasonsViewModelHolder;
import app.reportcomment.SelectedReasonCollector;
import app.reportcomment.SubmitButtonStateCollector;

import app.report.state.SubmitState;
import screen.ReportScreenState;

public final class ReportReasonsAdditionalInformationFragment extends BaseFragment<ReportReasonsViewModel, ReportReasonsAdditionalInformationBinding> {
    public static final int initMarker = 0;
    public TextView charCount;
    public AppCompatButton btnSubmit;
    public ProgressBar submitProgressBar;
    public AppCompatButton btnCancel;
    /**
     * Set in onCreate and never null after it, because onCreate throws instead of storing null.
     */
    public ReportReasonsArgs args;
    public EditText editText;

    public ReportReasonsAdditionalInformationFragment() {
        super(ReportReasonsViewModel.class);
    }

    /**
     * Picks the branch by the state's position in its enum, so reordering the SubmitState
     * constants changes what each one looks like. Ordinals 0 and 1 both hide the progress bar and
     * show reasonUi's button text; 0 leaves the button enabled and 1 disables it. Ordinal 2 is the
     * busy look and 3 the retry look, and any higher ordinal leaves the views untouched. It reads
     * btnSubmit and submitProgressBar, so it must not run before onViewCreated has assigned them.
     */
    public static final void applySubmitState(ReportReasonsAdditionalInformationFragment fragment, SubmitState state,
            ReportScreenState reasonUi) {
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // submit failed: allow another attempt
                        View view = fragment.btnSubmit;
                        view.setEnabled(true);
                        View view1 = fragment.submitProgressBar;
                        view1.setVisibility(View.GONE);
                        TextView view2 = fragment.btnSubmit;
                        // The retry text replaces the reason text until state 0 or 1 sets
                        // reasonUi's text again.
                        view2.setText(fragment.getString(R.string.landazo_core_report_reasons_button_try_again));
                    }
                } else {
                    // submitting: show progress instead of the button text
                    View view = fragment.btnSubmit;
                    // The button is disabled together with blanking its text, so a second tap
                    // cannot fire while the progress bar is showing.
                    view.setEnabled(false);
                    View view1 = fragment.submitProgressBar;
                    view1.setVisibility(View.VISIBLE);
                    TextView view2 = fragment.btnSubmit;
                    view2.setText("");
                }
            } else {
                View view = fragment.submitProgressBar;
                view.setVisibility(View.GONE);
                TextView view1 = fragment.btnSubmit;
                view1.setText(fragment.getString(reasonUi.textRes));
                View view2 = fragment.btnSubmit;
                view2.setEnabled(false);
            }
        } else {
            View view = fragment.submitProgressBar;
            view.setVisibility(View.GONE);
            TextView view1 = fragment.btnSubmit;
            view1.setText(fragment.getString(reasonUi.textRes));
            View view2 = fragment.btnSubmit;
            view2.setEnabled(true);
        }
    }

    /**
     * The provider is keyed to the activity, so every fragment of that activity asking for this
     * class gets the same instance, even though a new provider is made on each call.
     * requireActivity throws if the fragment is not attached.
     */
    public final ReportReasonsSharedViewModel getSharedViewModel() {
        FragmentActivity activity = requireActivity();
        return new ViewModelProvider(activity).get(ReportReasonsSharedViewModel.class);
    }

    @Override
    public final ReportReasonsAdditionalInformationBinding getViewBinding(LayoutInflater owInflater) {
        // The layout is inflated with no parent and not attached, and the root is cast to
        // ConstraintLayout below.
        View view = owInflater.inflate(R.layout.landazo_core_fragment_report_reasons_additional_information, null, false);
        // i holds the id of the child being searched for, so the exception at the end names the
        // first required child that is missing.
        int i = R.id.edit_text_layout;
        View view1 = ViewBindings.findChildViewById(view, R.id.edit_text_layout);
        if (view1 != null) {
            AdditionalInfoBinding editLayout = AdditionalInfoBinding.bind(view1);
            ConstraintLayout layout = (ConstraintLayout) view;
            View view2 = ViewBindings.findChildViewById(view, R.id.landazo_core_report_reasons_buttons);
            if (view2 != null) {
                ReplyLinesBinding buttons = ReplyLinesBinding.bindSubmitButtons(view2);
                View view3 = ViewBindings.findChildViewById(view, R.id.landazo_toolbar);
                if (view3 != null) {
                    ReplyLinesBinding toolbar = ReplyLinesBinding.bindToolbar(view3);
                    return new ReportReasonsAdditionalInformationBinding(layout, editLayout, buttons, toolbar);
                }
                i = R.id.landazo_toolbar;
            } else {
                i = R.id.landazo_core_report_reasons_buttons;
            }
        }
        // Reached only when a required child is absent. The error message carries that child's
        // full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void inject(CoreComponent coreComponent) {
        // Throws ClassCastException if the component passed in is not a SpotAdsComponent.
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments fail here at once, so the rest of the fragment can treat args as set.
        ReportReasonsArgs args = (ReportReasonsArgs) getArgs();
        if (args == null) {
            throw new IllegalArgumentException("No arguments provided");
        }
        this.args = args;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ReportReasonsViewModel actionsDispatcher =
                ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).actionsDispatcher;
        // The args are handed to the view model before any listener or collector below is wired.
        actionsDispatcher.args = args;
        ReplyLinesBinding toolbar = ((ReportReasonsAdditionalInformationBinding) getBinding()).toolbar;
        AppCompatImageView ivClose = (AppCompatImageView) toolbar.secondView;
        // The toolbar's second view is hidden on this screen, and its first view gets the click
        // listener with index 0 further down.
        ViewUtilsKt.hide(ivClose);
        TextView tvTitle = (AppCompatTextView) toolbar.thirdView;
        tvTitle.setText(getString(args.reportScreenState.titleRes));
        editText = (EditText) ((ReportReasonsAdditionalInformationBinding) getBinding()).editLayout.editText;
        charCount = (TextView) ((ReportReasonsAdditionalInformationBinding) getBinding()).editLayout.lengthCounter;
        btnSubmit = (AppCompatButton) ((ReportReasonsAdditionalInformationBinding) getBinding()).buttons.thirdView;
        submitProgressBar = (ProgressBar) ((ReportReasonsAdditionalInformationBinding) getBinding()).buttons.fourthView;
        btnCancel = (AppCompatButton) ((ReportReasonsAdditionalInformationBinding) getBinding()).buttons.secondView;
        editText.addTextChangedListener(new TextChangeWatcher(this, 6));
        // With the counter on, a length filter caps the input: for example, with a maximum of 500,
        // pasting 600 characters keeps the first 500. setFilters replaces any filters the edit
        // text already had. With the counter off, no cap is set and the counter view is hidden.
        if (((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).counterSource.shouldShowCounter) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).counterSource.counterMaxLength)});
        } else {
            ViewUtilsKt.hide(charCount);
        }
        // Focus is requested now, and the runnable is posted so it runs on a later pass of the UI
        // thread, not during this call.
        editText.requestFocus();
        editText.post(new ViewRunnable(editText, 4));
        ((AppCompatImageView) ((ReportReasonsAdditionalInformationBinding) getBinding()).toolbar.firstView)
                .setOnClickListener(new AdditionalInfoClickListener(this, 0));
        // One listener class serves three views and tells them apart by index: 0 for the toolbar's
        // first view, 1 for cancel, 2 for submit.
        btnCancel.setOnClickListener(new AdditionalInfoClickListener(this, 1));
        btnSubmit.setOnClickListener(new AdditionalInfoClickListener(this, 2));
        // Each collector is tied to this fragment's lifecycle. The first two read the shared,
        // activity-scoped view model, so a text or reason set on another report screen of the same
        // activity reaches this one.
        ViewUtilsKt.collectInLifecycle(this, getSharedViewModel().state.selectedReasonFlow,
                new SelectedReasonCollector(this, null));
        ViewUtilsKt.collectInLifecycle(this, getSharedViewModel().state.textFlow, new CharCountUpdater(this, null));
        ViewUtilsKt.collectInLifecycle(this,
                ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).counterSource.reportTextState,
                new EditTextSync(this, null));
        ViewUtilsKt.collectInLifecycle(this,
                ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).counterSource.submitButtonState,
                new ReasonSelectionHandler(this, null));
        ViewUtilsKt.collectInLifecycle(this,
                ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).counterSource.eventsFlow2,
                new DialogLauncher(this, null));
        ViewUtilsKt.collectInLifecycle(this,
                ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).counterSource.brandColorState,
                new SubmitButtonStateCollector(this, null));
        // The view state: Close (the appeal answered) ends the flow.
        ViewUtilsKt.collectInLifecycle(this,
                ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).viewState, (state, continuation) -> {
                    // Any other view state is ignored by this collector.
                    if (state instanceof CommentReportViewState.Close) {
                        handleClose();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Ends the flow: the text and reason the report screens share are cleared, so the next flow starts empty, and the
     * screen closes as its cancel does with no text typed.
     */
    public final void handleClose() {
        // The reset and the cancel action below both go to this view model.
        ReportReasonsViewModel viewModel = ((ReportReasonsViewModel) (ReportReasonsViewModelHolder) getViewModel()).actionsDispatcher;
        // The reset uses an empty string and null as new values, so collectors on other screens
        // receive them like any other update.
        getSharedViewModel().state.textFlow.setValue("");
        getSharedViewModel().state.selectedReasonFlow.setValue(null);
        viewModel.reportText.setValue("");
        // When hosted in ReportReasonsActivity, the whole activity finishes. When hosted anywhere
        // else, the view model receives OnCancelClicked.
        if (requireActivity() instanceof ReportReasonsActivity) {
            requireActivity().finish();
        } else {
            viewModel.onAction(OnCancelClicked.INSTANCE);
        }
    }
}
