/*
 * Routes one callback value to a single conversation screen action chosen by the constructor's
 * mode, such as looking up label config, starting a refresh, updating the live indicator, asking
 * for login or editing, launching ads, applying config or toggling the top, bottom or guidelines
 * views. invoke casts its argument to the type the mode expects. Each branch reads the fragment's
 * binding, view model and options at call time. The binding casts fail if no binding is present,
 * so calls belong to the period when the view exists.
 */
package app.conversation.bindings

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.comments3.AdProviderCoroutine
import app.comments3.launchAdProvider
import app.conversation.actions.OnEditClicked
import app.conversation.actions.OnLoginRequired
import app.live.indicator.ViewAnimationUtils
import app.model.DisplayMode
import app.model.LayoutMode
import app.model.RegularMode
import app.ui.CommentLabelsResolver
import app.ui.SingleUseHolder
import app.ui.binding.ConversationScreenBinding
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import typing.animation.LiveIndicatorType

/**
 * mode is fixed per instance and selects exactly one branch of invoke, so each registered callback
 * needs its own handler.
 */
internal class ConversationEventHandler(
    private val fragment: ConversationFragment,
    private val mode: Int,
) : (Any?) -> Any? {
    fun handleLive(event: SingleUseHolder<*>) {
        // A non-null result starts the pull-to-refresh spinner; a null result leaves the screen
        // unchanged.
        val loginData = event.consume() as Unit?
        if (loginData != null) {
            val binding = fragment.binding as ConversationScreenBinding
            val refresher = binding.refresher
            refresher.isRefreshing = true
        }
    }

    fun handleVisibility(event: SingleUseHolder<*>) {
        // Modes 4 and 5 both land here. Mode 5 requests login without consuming the event. Mode 4
        // consumes it and opens editing only if it holds a comment.
        if (mode != 4) {
            val action = fragment.viewModel.selfAsActionHandler
            val themeParams = fragment.conversationOptions.theme
            action.handleViewAction(OnLoginRequired(fragment.requireActivity(), themeParams))
        } else {
            val editComment = event.consume() as Comment?
            if (editComment != null) {
                val action2 = fragment.viewModel.selfAsActionHandler
                action2.handleViewAction(OnEditClicked(fragment.conversationArgs, editComment))
            }
        }
    }

    fun applyPublisherName(publisherName: String) {
        // Fails fast while the adapter is not initialized yet
        fragment.conversationAdapter
        val binding = fragment.binding as ConversationScreenBinding
        binding.header.secondaryText.text = publisherName
    }

    fun applyAnimation(type: String?) {
        var targetView: ViewBinding? = null
        // A missing style falls back to RegularMode.INSTANCE, and a style of another type fails
        // the cast. Inline layout selects no panel, so nothing is animated.
        when (((fragment.conversationOptions.conversationStyle ?: RegularMode.INSTANCE) as RegularMode).layoutMode) {
            LayoutMode.Inline -> targetView = null
            LayoutMode.Top -> {
                val binding = fragment.binding as ConversationScreenBinding
                val panel = binding.panelTop
                targetView = panel
            }
            LayoutMode.Bottom -> {
                val binding = fragment.binding as ConversationScreenBinding
                val panel = binding.panelBottom
                targetView = panel
            }
        }
        if (targetView != null) {
            val root = targetView
            // A null or empty type hides the chosen panel. Otherwise the panel is shown and the
            // text goes into the bottom panel's content view.
            if (type.isNullOrEmpty()) {
                ViewAnimationUtils.animateVisibility(root, false)
            } else {
                ViewAnimationUtils.animateVisibility(root, true)
                val binding = fragment.binding as ConversationScreenBinding
                val questionText = binding.panelBottom
                val textRef = questionText.contentView as TextView
                textRef.text = type
            }
        }
    }

    fun applyVisibility(type: String?) {
        var view: View? = null
        // Compact and Normal both target the tabs root and differ only in the compact flag passed
        // below. Hidden skips the view entirely.
        val displayMode = ((fragment.conversationOptions.conversationStyle ?: RegularMode.INSTANCE) as RegularMode).displayMode
        when (displayMode) {
            DisplayMode.Hidden -> view = null
            DisplayMode.Compact -> {
                val binding = fragment.binding as ConversationScreenBinding
                val compactBinding = binding.tabsD
                view = compactBinding.root
            }
            DisplayMode.Normal -> {
                val binding = fragment.binding as ConversationScreenBinding
                val normalBinding = binding.tabsD
                view = normalBinding.root
            }
        }
        if (view != null) {
            // For example, Compact with "Be kind" shows the tabs and formats the guidelines with
            // compact = true, the current dark mode and the brand color. A null or empty value
            // hides them.
            if (type.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                val action = fragment.viewModel.selfAsActionHandler
                val context = fragment.requireContext()
                val brand = fragment.conversationOptions.theme
                val isDark = brand.isDarkModeEnabled(context)
                val liveData = fragment.viewModel.selfAsStateHandler
                val brandColor = liveData.brandColorLiveData.value
                val binding = fragment.binding as ConversationScreenBinding
                val tabsBinding = binding.tabsD
                val targetText = tabsBinding.guidelinesText
                val compact = displayMode == DisplayMode.Compact
                action.setCommunityGuidelinesText(context, isDark, targetText, type, compact, brandColor)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val result: Any?
        when (mode) {
            0 -> {
                val descriptor = p1 as CommentLabels
                val filtered = fragment.viewModel.selfAsStateHandler
                val config = filtered.commentLabelsConfig
                // Until a label config is loaded, the lookup is skipped and null is returned.
                result = if (config == null) {
                    null
                } else {
                    val configService = CommentLabelsResolver.findLabelConfig(config as Map<*, *>, descriptor)
                    configService
                }
            }
            1 -> result = handleLive(p1 as SingleUseHolder<*>)
            2 -> {
                val badge = p1 as LiveIndicatorType
                val capturedBadge = fragment.liveIndicatorController
                capturedBadge?.show(badge)
                result = Unit
            }
            3 -> {
                val type = p1 as RealTimeAvailability
                val availability = fragment.liveIndicatorController
                // Stores the new availability, then shows the controller's current type again so
                // the change is displayed. A null controller skips both steps.
                availability?.apply {
                    this.availability = type
                    show(this.type)
                }
                result = Unit
            }
            4 -> result = handleVisibility(p1 as SingleUseHolder<*>)
            5 -> result = handleVisibility(p1 as SingleUseHolder<*>)
            6 -> {
                val handler = fragment.viewModel.selfAsActionHandler
                // Ad loading is started through the action handler, and p1 is not read.
                val provider = AdProviderCoroutine(handler, true, false)
                handler.launchAdProvider(provider)
                result = Unit
            }
            7 -> result = applyPublisherName(p1 as String)
            8 -> {
                val owner = p1 as Config
                val configValue = fragment.viewModel.selfAsActionHandler
                configValue.applyConfig(owner)
                result = Unit
            }
            // Mode 9 accepts null. Any mode above 9 casts p1 to a non-null String and throws on
            // null.
            9 -> result = applyVisibility(p1 as String?)
            else -> result = applyAnimation(p1 as String)
        }
        return result
    }
}
