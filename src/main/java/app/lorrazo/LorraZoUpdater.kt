package app.lorrazo

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding
import adconfig.BannerSize
import app.events2.DispatchingAction
import app.ui.binding.LorraZoBinding
import callbacks.ViewCallback
import channel.ChannelStateLoaded
import com.cellit.cellitnews.wrgb.R
import customization.LoginPromptSource
import guidelines.CommunityGuidelinesStyle
import openweb.utils.OpenWebHelper
import readonly.ReadOnlyData
import app.live.indicator.ViewAnimationUtils
import app.ui.CompactNumberFormatter
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

class LorraZoUpdater(
    val binding: LorraZoBinding,
    val fragment: LorraZoFragment,
    val kind: Int,
) : (Any?) -> Unit {

    constructor(
        fragment: LorraZoFragment,
        binding: LorraZoBinding,
        kind: Int,
    ) : this(binding, fragment, kind)

    private fun renderLorraZo(readOnlyData: ReadOnlyData) {
        val isReadOnly = readOnlyData.isReadOnly

        val isFastLogin = (LorraZoFragment.f(fragment) as LorraZoViewModel)
            .uiState.addCommentVisible.value == true

        binding.addCommentLayout.root().visibility =
                if (isFastLogin && !isReadOnly) View.VISIBLE
                else View.GONE

        if (isReadOnly != fragment.y?.isReadOnly) {
            fragment.y?.isReadOnly = isReadOnly
            fragment.y?.notifyDataSetChanged()
        }

        fragment.conversationOptions.lorraZoStyle
        fragment.conversationOptions.lorraZoStyle

        binding.readOnlyLayout.root().visibility = if (isReadOnly) View.VISIBLE else View.GONE
        fragment.i(binding.readOnlyLayout.secondChild as TextView, LoginPromptSource.READ_ONLY_TEXT_VIEW)
    }

    private fun renderLorraZoLabel(labelData: LorraZoButtonLabel) {
        binding.showCommentsButton.text =
            if (labelData.count != null){
                fragment.getString(labelData.textRes, CompactNumberFormatter(fragment.requireContext()).format(labelData.count))
            } else{
                fragment.getString(labelData.textRes)
            }

        fragment.i(binding.showCommentsButton, LoginPromptSource.SHOW_COMMENTS_BUTTON)
    }

    private fun openAdsDialog(dispatchingAction: DispatchingAction) {
        val adProviderType = dispatchingAction.adProviderType
        val adSizes = dispatchingAction.adSizes

        openAdsDialogInternal(adProviderType, adSizes, dispatchingAction.onAdLoaded)
    }

    private fun openAdsDialogInternal(
        adProviderType: AdProviderType,
        adSizes: Array<BannerSize>,
        onAdLoaded: Function0<*>
    ) {
        val context = binding.rootLayout.context
        val adView = binding.publisherAdView
        try {
            fragment.j().loadBanner(
                context!!,
                adView,
                adProviderType,
                adSizes,
                AdTagComponent.PRE_CONV_BANNER,
                ViewCallback(
                    10,
                    fragment,
                    adView,
                    onAdLoaded
                )
            )
        } catch (e: NoClassDefFoundError) {
            OpenWebHelper.logError("NoClassDefFoundError: ${e.message}", e)
        }
    }

    private fun setReadOnlyData(text: String?) {
        val args = fragment.d0
        val ps = args.options
        val lorraZoStyle = ps.lorraZoStyle as ChannelStateLoaded
        val guidelinesStyle = lorraZoStyle.communityGuidelinesStyle
        // The first style shows no text layout at all
        val (textLayout, textTextView) = when (guidelinesStyle.ordinal) {
            0 -> null to null
            1 -> (binding.guidelinesInlineLayout as ViewBinding) to binding.guidelinesInlineLayout.textView
            2 -> (binding.guidelinesLayout as ViewBinding) to (binding.guidelinesLayout.textView as TextView)
            else -> throw NoWhenBranchMatchedException()
        }
        if (textLayout != null && textTextView != null) {
            if (text.isNullOrEmpty()) {
                textLayout.root.visibility = View.GONE
            } else {
                textLayout.root.visibility = View.VISIBLE
                (fragment.viewModel as LorraZoViewModel).textRenderer.render(
                    fragment.requireContext(),
                    fragment.c0,
                    textTextView,
                    text,
                    guidelinesStyle == CommunityGuidelinesStyle.Compact,
                    (fragment.viewModel as LorraZoViewModel).uiState.brandColor.value as Int?
                )
            }
        }
    }

    private fun renderFastLogin(show: Boolean) {
        if (show) {
            val lorraZoStyle = fragment.conversationOptions.lorraZoStyle
            val communityGuidelinesBinding = binding.loginPromptLayout

            communityGuidelinesBinding.container.visibility = View.VISIBLE

            communityGuidelinesBinding.container.setOnClickListener(FragmentClickListener(fragment, 2))
        } else {
            val communityGuidelinesBinding = binding.loginPromptLayout
            communityGuidelinesBinding.container.visibility = View.GONE
        }
    }

    private fun renderCommunityGuidelines(adsWebViewData: AdsWebViewData) {
        val handler = this

        if (fragment.isResumed) {
            var adsWebView: WebView? = null
            val adsWebViewBanner: ViewGroup = handler.binding.publisherWebAdView

            fun createWebView(data: AdsWebViewData) {
                val adManager = handler.fragment.j()
                if (adManager.webAdsConfig == null) {
                    return
                }
                val adsContext = adManager.context

                adsWebView = WebView(adsContext).apply {
                    isHorizontalScrollBarEnabled = false
                    isVerticalScrollBarEnabled = false

                    val height = adsContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_height)

                    val width = adsContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_width)

                    layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
                    webViewClient = com.google.ads.interactivemedia.v3.impl.g_2(adManager, 5)
                    settings.javaScriptEnabled = true

                    adManager.trackWebAd(adManager.postId)

                    if (data.url != null) {
                        loadUrl(data.url)
                    } else if (data.html != null) {
                        loadData(data.html, "text/html; charset=utf-8", "UTF-8")
                    }
                }
            }

            createWebView(adsWebViewData)
            adsWebViewBanner.removeAllViews()
            adsWebView?.let {
                handler.fragment.Y = it
                it.addJavascriptInterface(handler.fragment, "LandaZo_Android_JS")
                adsWebViewBanner.addView(it)
            }
        }
    }

    private fun renderReadingName(style: CommunityGuidelinesStyle) {
        when (style.ordinal) {
            0 -> {
                binding.guidelinesInlineLayout.rootContainer.visibility = View.GONE
                binding.guidelinesLayout.layoutRoot().visibility = View.GONE
            }
            1 -> {
                binding.guidelinesInlineLayout.rootContainer.visibility = View.VISIBLE
            }
            2 -> {
                binding.guidelinesLayout.layoutRoot().visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun CommunityQuestionData.renderCommunityQuestion(){
        when(this.displayStyle.ordinal) {
            0 -> {
                binding.communityQuestionLayout.rootView().visibility = View.GONE
                binding.communityQuestionAltLayout.rootView().visibility = View.GONE
            }
            1 -> if (this.question != null) {
                val communityQuestionLayout =
                    binding.communityQuestionLayout.rootView()

                (binding.communityQuestionLayout
                    .secondChild as TextView).apply {
                    text = this@renderCommunityQuestion.question
                    fragment.i(this, LoginPromptSource.COMMUNITY_QUESTION_TEXT_VIEW)
                }

                communityQuestionLayout.visibility = View.VISIBLE
            }
            2 -> if (this.question != null) {
                val communityQuestionLayout = binding.communityQuestionAltLayout
                    .rootView()

                (binding.communityQuestionAltLayout
                    .secondChild as TextView).apply {
                    text = this@renderCommunityQuestion.question
                    fragment.i(this, LoginPromptSource.COMMUNITY_QUESTION_TEXT_VIEW)
                }

                communityQuestionLayout.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun renderTextColor(i: Int) {
        fragment.y?.setBrandColor(i)
        ViewAnimationUtils.applyColor(binding.showCommentsButton, i)
        ViewAnimationUtils.applyColor(binding.errorLayout.firstChild as AppCompatButton, i)

        with(binding.loginPromptLayout){
            label.setTextColor(i)
            TextViewCompat.setCompoundDrawableTintList(label, ColorStateList.valueOf(i))
        }

    }

    // kind selects which observer this instance acts as
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> renderLorraZo(value as ReadOnlyData)
            1 -> renderLorraZoLabel(value as LorraZoButtonLabel)
            2 -> openAdsDialog(value as DispatchingAction)
            3 -> setReadOnlyData(value as String?)
            4 -> renderFastLogin(value as Boolean)
            5 -> renderCommunityGuidelines(value as AdsWebViewData)
            6 -> renderReadingName(value as CommunityGuidelinesStyle)
            7 -> (value as CommunityQuestionData).renderCommunityQuestion()
            else -> renderTextColor((value as Number).toInt())
        }
    }
}
