/*
 * Shows a report-reasons popup whose contents come from its arguments and its view model. The
 * layout is bound by hand in getViewBinding, and the arguments are read in onCreate. onViewCreated
 * then hands the arguments to the view model, seeds its view state, stores the views in the
 * lateinit fields, and wires click listeners, two lifecycle-bound collectors and a back callback.
 * Dismissal goes through handleDismiss, which either finishes the hosting ReportReasonsActivity or
 * runs the given callback. applyRippleColor recolours a view's pressed ripple from a colour and a
 * theme.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBindings

import com.cellit.cellitnews.wrgb.R

import app.ads.inject.CoreComponent
import app.ads.inject.SpotAdsComponent
import bindings.ReportReasonsPopupBinding
import app.ui.collectInLifecycle
import kotlinx.coroutines.flow.Flow

import reportreasons.GotItButtonCoroutine
import reportreasons.PopupViewStateCoroutine
import reportreasons.ReportReasonsBackPressedCallback
import reportreasons.ReportReasonsClickListener
import reportreasons.ReportReasonsArguments
import reportreasons.ReportReasonsViewModel

import landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity
import landaZo.core.sample.ui.base.BaseFragment

/**
 * The view model class is handed to BaseFragment, and the factory used to build it is the
 * viewModelFactory that inject sets.
 */
internal class ReportReasonsPopupFragment :
    BaseFragment<ReportReasonsViewModel, ReportReasonsPopupBinding>(ReportReasonsViewModel::class.java) {

    /**
     * These fields are filled from the binding in onViewCreated, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gotItButton: AppCompatButton
    lateinit var cancelReportButton: LinearLayout
    lateinit var cancelButton: AppCompatTextView
    lateinit var continueReportingButton: AppCompatButton
    lateinit var popupImage: ImageView
    lateinit var ivClose: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView

    /**
     * Set in onCreate, before any view exists, and passed to the view model in onViewCreated.
     */
    lateinit var args: ReportReasonsArguments

    override fun getViewBinding(owInflater: LayoutInflater): ReportReasonsPopupBinding {
        // The layout is inflated without a parent and left unattached, so the root's layout
        // parameters are not resolved against a container here.
        val rootView = owInflater.inflate(R.layout.landazo_core_fragment_report_reasons_popup, null, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.btn_cancel
        // Each lookup sits inside the previous one's null check and updates missingId first, so
        // the first view not found decides the error. For example, if btn_got_it is missing, the
        // lookups from iv_close on never run and the message names btn_got_it.
        val btnCancel = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btn_cancel)
        if (btnCancel != null) {
            missingId = R.id.btn_cancel_report
            val btnCancelReport = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.btn_cancel_report)
            if (btnCancelReport != null) {
                missingId = R.id.btn_continue_reporting
                val btnContinueReporting =
                    ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btn_continue_reporting)
                if (btnContinueReporting != null) {
                    missingId = R.id.btn_got_it
                    val btnGotIt = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btn_got_it)
                    if (btnGotIt != null) {
                        missingId = R.id.iv_close
                        val ivClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_close)
                        if (ivClose != null) {
                            missingId = R.id.iv_popup
                            val ivPopup = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_popup)
                            if (ivPopup != null) {
                                // The root itself must be a ConstraintLayout; any other root type
                                // fails here with a ClassCastException instead of the missing-view
                                // error.
                                val rootLayout = rootView as ConstraintLayout
                                missingId = R.id.report_reasons_popup_screen_tv_description
                                val tvDescription = ViewBindings.findChildViewById<TextView>(
                                    rootView,
                                    R.id.report_reasons_popup_screen_tv_description
                                )
                                if (tvDescription != null) {
                                    missingId = R.id.report_reasons_popup_screen_tv_title
                                    val tvTitle = ViewBindings.findChildViewById<TextView>(
                                        rootView,
                                        R.id.report_reasons_popup_screen_tv_title
                                    )
                                    if (tvTitle != null) {
                                        return ReportReasonsPopupBinding(
                                            rootLayout, btnCancel, btnCancelReport, btnContinueReporting,
                                            btnGotIt, ivClose, ivPopup, tvDescription, tvTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:id/name form, so the message names the exact
        // layout id that was not found.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun inject(coreComponent: CoreComponent) {
        // The component passed in must be a SpotAdsComponent, or the cast throws.
        viewModelFactory = (coreComponent as SpotAdsComponent).viewModelFactoryProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without ReportReasonsArguments fails at creation instead of later,
        // when the view is built.
        args = getArgs<ReportReasonsArguments>() ?: throw IllegalArgumentException("No arguments provided")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments and the starting view state are written to the view model before the
        // collectors below start, so they are in place when collection begins.
        val viewModel = viewModel.viewModelSelf
        viewModel.args = args
        viewModel.viewStateFlow.value = args.popupView
        // The views are copied into the fields before the listeners and collectors that use them
        // through this fragment are attached.
        cancelReportButton = binding.btnCancelReport
        cancelButton = binding.btnCancel
        continueReportingButton = binding.btnContinueReporting
        gotItButton = binding.btnGotIt
        popupImage = binding.ivPopup
        ivClose = binding.ivClose
        titleView = binding.reportReasonsPopupScreenTvTitle
        descriptionView = binding.reportReasonsPopupScreenTvDescription

        // The listeners, the back callback and the collectors are the popup's own classes in
        // reportreasons (continue; close, cancel report and got it through handleDismiss).
        continueReportingButton.setOnClickListener(ReportReasonsClickListener(this, 0))
        ivClose.setOnClickListener(ReportReasonsClickListener(this, 1))
        cancelReportButton.setOnClickListener(ReportReasonsClickListener(this, 2))
        gotItButton.setOnClickListener(ReportReasonsClickListener(this, 3))
        // The got-it button takes the brand colour in the thank-you state; the view state fills
        // the popup's texts and buttons.
        @Suppress("UNCHECKED_CAST")
        collectInLifecycle(viewModel.brandColor as Flow<Any?>, GotItButtonCoroutine(this, null) as suspend (Any?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        collectInLifecycle(viewModel.viewState as Flow<Any?>, PopupViewStateCoroutine(this, null) as suspend (Any?) -> Unit)

        // Registered with the view lifecycle owner, so the callback is removed when the popup's
        // view is destroyed and a fresh one is added for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ReportReasonsBackPressedCallback(this))
    }

    /**
     * Finishes the activity only when finishActivityOnDismiss is true and the host is a
     * ReportReasonsActivity. If the flag is true but another activity hosts the popup, or the flag
     * is false, onDismiss runs instead and the activity stays open.
     */
    fun handleDismiss(finishActivityOnDismiss: Boolean, onDismiss: () -> Unit) {
        if (finishActivityOnDismiss && requireActivity() is ReportReasonsActivity) {
            requireActivity().finish()
        } else {
            onDismiss()
        }
    }

    fun View.applyRippleColor(color: Int, theme: Int) {
        // The pressed colour is the given colour blended 20% toward black for the light language
        // theme and 20% toward white for any other theme. For example, opaque 0xFF0000FF in the
        // light theme becomes 0xFF0000CC, because the blue channel is scaled by 0.8 (255 to 204).
        val highlightedActionTintColor = if (theme == R.style.LandaZo_Theme_Light_Language) {
            ColorUtils.blendARGB(color, android.graphics.Color.BLACK, 0.2f)
        } else {
            ColorUtils.blendARGB(color, android.graphics.Color.WHITE, 0.2f)
        }
        // Only the pressed state is listed, with the blended colour.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed)),
            intArrayOf(highlightedActionTintColor)
        )
        // An existing ripple keeps its layers and only has its colour replaced. Any other
        // background becomes the content of a new ripple with no mask, so the ripple is shaped by
        // that content.
        val rippleDrawable = if (background is RippleDrawable) {
            val backgroundRipple = background as RippleDrawable
            backgroundRipple.apply {
                setColor(colorStateList)
            }
        } else {
            RippleDrawable(colorStateList, background, null)
        }
        background = rippleDrawable
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
