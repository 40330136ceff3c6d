/*
 * One observer class serves many streams of the pre-conversation fragment. Kind selects the
 * renderer and the cast applied to the value, so pairing a kind with the wrong stream throws
 * ClassCastException. Renderers write to the shared LorraZoBinding and read state from the
 * fragment, its view model, adapter, args and advertisement manager. Together they cover read-only
 * mode, the comments button label, banner and web-view ads, guidelines text and layout, the
 * footer, the community question and the theme colour.
 */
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
import banner.AdBannerSize as BannerSize
import app.ads.request.AdProviderRequest as DispatchingAction
import app.ui.binding.LorraZoBinding
import functions.Supplier
import style.FullPreConversationStyle as ChannelStateLoaded
import com.cellit.cellitnews.wrgb.R
import app.login.LoginPromptSource
import guidelines.CommunityGuidelinesStyle
import openweb.utils.OpenWebHelper
import readonly.ReadOnlyData
import androidx.core.view.ViewCompat
import app.lorrazo.CommunityQuestionModel as CommunityQuestionData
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

    /**
     * Takes fragment and binding in swapped order and only reorders them for the primary
     * constructor.
     */
    constructor(
        fragment: LorraZoFragment,
        binding: LorraZoBinding,
        kind: Int,
    ) : this(binding, fragment, kind)

    private fun renderLorraZo(readOnlyData: ReadOnlyData) {
        val isReadOnly = readOnlyData.isReadOnly

        // The input panel is shown only when addCommentVisible is exactly true and the
        // conversation is not read-only. A null value counts as false.
        val isFastLogin = fragment.viewModel
            .addCommentVisibleLiveData.value == true

        binding.panelC.root.visibility =
                if (isFastLogin && !isReadOnly) View.VISIBLE
                else View.GONE

        // The adapter's isInteractive should equal !isReadOnly. When it instead equals isReadOnly,
        // it is flipped and every row is rebound. A null adapter compares as unequal, so nothing
        // happens.
        if (isReadOnly == fragment.commentsAdapter?.isInteractive) {
            fragment.commentsAdapter?.isInteractive = !isReadOnly
            fragment.commentsAdapter?.notifyDataSetChanged()
        }

        fragment.conversationOptions.lorraZoStyle
        fragment.conversationOptions.lorraZoStyle

        // The read-only notice is visible only in read-only mode, yet urlLink is applied to its
        // text view either way.
        binding.panelE.root.visibility = if (isReadOnly) View.VISIBLE else View.GONE
        fragment.urlLink(binding.panelE.contentView as TextView, LoginPromptSource.READ_ONLY_TEXT_VIEW)
    }

    private fun renderLorraZoLabel(labelData: LorraZoButtonLabel) {
        // With a count, the label string receives the compact-formatted number as its argument.
        // Without a count, the plain string is used.
        binding.button.text =
            if (labelData.messagesCount != null){
                fragment.getString(labelData.labelId, CompactNumberFormatter(fragment.requireContext()).formatCount(labelData.messagesCount, 0))
            } else{
                fragment.getString(labelData.labelId)
            }

        fragment.urlLink(binding.button, LoginPromptSource.SHOW_COMMENTS_BUTTON)
    }

    private fun openAdsDialog(dispatchingAction: DispatchingAction) {
        val adProviderType = dispatchingAction.adProviderType
        // The request's sizes (app.ads.AdSize) name no banner size in pixels: the manager's defaults are used.
        val adSizes = emptyArray<BannerSize>()

        // A target that is not a Function0 is replaced by a no-op callback.
        openAdsDialogInternal(adProviderType, adSizes, (dispatchingAction.target as? Function0<*>) ?: {})
    }

    private fun openAdsDialogInternal(
        adProviderType: AdProviderType,
        adSizes: Array<BannerSize>,
        onAdLoaded: Function0<*>
    ) {
        val context = binding.preRoot.context
        val adView = binding.leftFrame
        // NoClassDefFoundError from the ad manager is caught and logged, so the frame stays as it
        // was instead of the app crashing.
        try {
            fragment.advertisementManager.renderBanner(
                context!!,
                adView,
                adProviderType,
                adSizes,
                AdTagComponent.PRE_CONV_BANNER,
                Supplier {
                    onAdLoaded()
                }
            )
        } catch (e: NoClassDefFoundError) {
            OpenWebHelper.logError("NoClassDefFoundError: ${e.message}", e)
        }
    }

    private fun setReadOnlyData(text: String?) {
        val args = fragment.args
        val ps = args.conversationOptions
        // In this file ChannelStateLoaded is the alias for FullPreConversationStyle, and the cast
        // throws for any other style.
        val lorraZoStyle = ps.lorraZoStyle as ChannelStateLoaded
        val guidelinesStyle = lorraZoStyle.communityGuidelinesStyle
        // The first style shows no text layout at all
        val (textLayout, textTextView) = when (guidelinesStyle.ordinal) {
            0 -> null to null
            // Ordinal 1 uses the header binding and ordinal 2 uses the tabs binding. Any other
            // ordinal above 2 throws.
            1 -> (binding.headerBinding as ViewBinding) to (binding.headerBinding.imageView as TextView)
            2 -> (binding.tabs as ViewBinding) to (binding.tabs.guidelinesText as TextView)
            else -> throw NoWhenBranchMatchedException()
        }
        if (textLayout != null && textTextView != null) {
            // Null or empty text hides the chosen layout. With ordinal 0 no layout is touched at
            // all.
            if (text.isNullOrEmpty()) {
                textLayout.root.visibility = View.GONE
            } else {
                textLayout.root.visibility = View.VISIBLE
                // The compact flag is true only for CommunityGuidelinesStyle.Compact, and a null
                // brand colour is passed on as null.
                fragment.viewModel.setCommunityGuidelinesText(
                    fragment.requireContext(),
                    fragment.isDarkMode,
                    textTextView,
                    text,
                    guidelinesStyle == CommunityGuidelinesStyle.Compact,
                    fragment.viewModel.brandColorLiveData.value as Int?
                )
            }
        }
    }

    private fun renderFastLogin(show: Boolean) {
        // Showing makes the footer visible and attaches a kind 2 click listener. Hiding leaves
        // that listener attached.
        if (show) {
            val lorraZoStyle = fragment.conversationOptions.lorraZoStyle
            val communityGuidelinesBinding = binding.footerBinding

            communityGuidelinesBinding.rootLayout.visibility = View.VISIBLE

            communityGuidelinesBinding.rootLayout.setOnClickListener(LorraZoClickListener(fragment, 2))
        } else {
            val communityGuidelinesBinding = binding.footerBinding
            communityGuidelinesBinding.rootLayout.visibility = View.GONE
        }
    }

    private fun renderCommunityGuidelines(adsWebViewData: AdsWebViewData) {
        val handler = this

        // The web view is built only while the fragment is resumed. Otherwise the value is ignored
        // and the banner keeps its content.
        if (fragment.isResumed) {
            var adsWebView: WebView? = null
            val adsWebViewBanner: ViewGroup = handler.binding.rightFrame

            fun createWebView(data: AdsWebViewData) {
                val adManager = handler.fragment.advertisementManager
                // Without a web view config no WebView is created, yet the banner frame is still
                // emptied below.
                if (adManager.webViewConfig == null) {
                    return
                }
                val adsContext = adManager.context

                adsWebView = WebView(adsContext).apply {
                    isHorizontalScrollBarEnabled = false
                    isVerticalScrollBarEnabled = false

                    val height = adsContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_height)

                    val width = adsContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_width)

                    layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
                    webViewClient = android.webkit.WebViewClient()
                    settings.javaScriptEnabled = true

                    adManager.fetchAdData(adManager.postId)
                    addJavascriptInterface(handler.fragment, "LandaZo_Android_JS")

                    // A URL takes precedence over inline HTML. With neither, the view stays blank.
                    if (data.url != null) {
                        loadUrl(data.url)
                    } else if (data.html != null) {
                        loadData(data.html, "text/html; charset=utf-8", "UTF-8")
                    }
                }
            }

            createWebView(adsWebViewData)
            // Old children are removed before the new view is added, and the fragment keeps a
            // reference to that view.
            adsWebViewBanner.removeAllViews()
            adsWebView?.let {
                handler.fragment.webView = it
                adsWebViewBanner.addView(it)
            }
        }
    }

    private fun renderReadingName(style: CommunityGuidelinesStyle) {
        // Ordinal 0 hides both header and tabs. Ordinals 1 and 2 show only their own layout and
        // leave the other untouched.
        when (style.ordinal) {
            0 -> {
                binding.headerBinding.root.visibility = View.GONE
                binding.tabs.rootLayout.visibility = View.GONE
            }
            1 -> {
                binding.headerBinding.root.visibility = View.VISIBLE
            }
            2 -> {
                binding.tabs.rootLayout.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun CommunityQuestionData.renderCommunityQuestion(){
        // Ordinal 0 hides both question panels. Ordinal 1 fills panel B and ordinal 2 fills panel
        // A, but only when a question exists; otherwise nothing changes.
        when(this.questionsStyle.ordinal) {
            0 -> {
                binding.panelB.rootView.visibility = View.GONE
                binding.panelA.rootView.visibility = View.GONE
            }
            1 -> if (this.communityQuestion != null) {
                val communityQuestionLayout =
                    binding.panelB.rootView

                (binding.panelB
                    .contentView as TextView).apply {
                    text = this@renderCommunityQuestion.communityQuestion
                    fragment.urlLink(this, LoginPromptSource.COMMUNITY_QUESTION_TEXT_VIEW)
                }

                communityQuestionLayout.visibility = View.VISIBLE
            }
            2 -> if (this.communityQuestion != null) {
                val communityQuestionLayout = binding.panelA
                    .rootView

                (binding.panelA
                    .contentView as TextView).apply {
                    text = this@renderCommunityQuestion.communityQuestion
                    fragment.urlLink(this, LoginPromptSource.COMMUNITY_QUESTION_TEXT_VIEW)
                }

                communityQuestionLayout.visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The one colour int tints the adapter theme, both buttons, and the footer text with its
     * compound drawables.
     */
    private fun renderTextColor(i: Int) {
        fragment.commentsAdapter?.setThemeColor(i)
        ViewCompat.setBackgroundTintList(binding.button, ColorStateList.valueOf(i))
        ViewCompat.setBackgroundTintList(binding.panelD.content as AppCompatButton, ColorStateList.valueOf(i))

        with(binding.footerBinding){
            guidelinesText.setTextColor(i)
            TextViewCompat.setCompoundDrawableTintList(guidelinesText, ColorStateList.valueOf(i))
        }

    }

    // kind selects which observer this instance acts as
    override fun invoke(value: Any?) {
        // Kinds 0 to 7 each map to one renderer. Every other kind is treated as a colour and
        // expects a Number.
        when (kind) {
            0 -> renderLorraZo(value as ReadOnlyData)
            1 -> renderLorraZoLabel(value as LorraZoButtonLabel)
            2 -> openAdsDialog(value as DispatchingAction)
            // The value may be null here, and setReadOnlyData treats null like empty text.
            3 -> setReadOnlyData(value as String?)
            4 -> renderFastLogin(value as Boolean)
            5 -> renderCommunityGuidelines(value as AdsWebViewData)
            6 -> renderReadingName(value as CommunityGuidelinesStyle)
            7 -> (value as CommunityQuestionData).renderCommunityQuestion()
            else -> renderTextColor((value as Number).toInt())
        }
    }
}
