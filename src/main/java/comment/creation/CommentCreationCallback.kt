/*
 * Applies each value observed on the comment creation screen to one piece of its UI, with the
 * constructor's kind choosing the branch that every invoke call runs. The value arrives untyped,
 * and each branch casts it to the type it expects, so a kind paired with a value of another type
 * throws ClassCastException. Branches write to the views in fragment.binding, read the fragment's
 * theme options and arguments, and send actions back through fragment.viewModel.onAction. The
 * fragment therefore needs a created binding, context and view model when invoke runs. Any kind
 * other than 0 to 28 falls to the else branch, which toggles the header.
 */
package comment.creation

import android.content.res.ColorStateList
import android.text.Html
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.login.LoginPromptSource
import app.live.indicator.BadgeParams as CommentLabel
import app.di.factory.ImageBaseUrl
import theme.ThemeResolver
import app.ui.SingleUseHolder
import app.ui.hide
import app.ui.hideKeyboard
import app.ui.loadAvatar
import app.ui.binding.LayoutVariantBinding
import android.widget.EditText
import android.widget.ImageView
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText
import app.ui.showDialog
import com.bumptech.glide.Glide
import com.cellit.cellitnews.wrgb.R
import giphy.GiphyImage
import giphy.GiphyMedia
import giphy.GiphyRating
import kotlin.jvm.internal.Lambda
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.User
import landaZo.core.presentation.flow.comment.CommentCreationFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import util.AnimationUtils2

/**
 * Extends Lambda with arity 1 and also implements the one-argument function type, so an instance
 * can be passed wherever an (Any?) -> Unit observer is accepted; kind is fixed at construction.
 */
internal class CommentCreationObserver(
    @JvmField val fragment: CommentCreationFragment,
    @JvmField val kind: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(
        arg: Any?,
    ) {
        val value = arg
        when (kind) {
            0 -> {
                // True shows the bottom avatar; false sets GONE, which also removes it from the
                // layout, rather than INVISIBLE.
                fragment.binding.avatarBottom.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }

            1 -> {
                // The flag is inverted here: true hides the top avatar. If kinds 0 and 1 get the
                // same flag, exactly one of the two avatars is visible.
                fragment.binding.avatarTop.visibility = if (value as Boolean) View.GONE else View.VISIBLE
            }

            2 -> {
                // The value is handed on without a cast, so a value of any type reaches this call.
                AnimationUtils2.accept(value)
            }

            3 -> {
                fragment.binding.itemB.lengthCounter.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }

            4 -> {
                (fragment.binding.bodyText as android.widget.TextView).setText(value as String?)
            }

            5 -> {
                // Only a non-null result from consume hides the keyboard, and view?. skips the
                // call when the fragment has no view.
                if ((value as SingleUseHolder<*>).consume() as Unit? != null) {
                    fragment.view?.hideKeyboard()
                }
            }

            6 -> {
                // Uses the same consume pattern as kind 5; the dialog style is resolved from the
                // conversation theme against the fragment context.
                val data = (value as SingleUseHolder<*>).consume() as ConversationDialogData?
                if (data != null) {
                    val context = fragment.requireContext()
                    val theme = fragment.conversationOptions.theme
                    showDialog(context, data, ThemeResolver.resolveStyle(fragment.requireContext(), theme))
                }
            }

            7 -> {
                val comment = value as Comment

                // The conversation screen is looked up by its class-name tag in the parent
                // fragment manager. If it is absent, only the selection is skipped, and the close
                // action still runs.
                val conversationFragment =
                    fragment.parentFragmentManager.findFragmentByTag(ConversationFragment::class.java.name)
                if (conversationFragment != null) {
                    (conversationFragment as ConversationFragment).setSelectedComment(comment, false)
                }

                fragment.viewModel.onAction(OnCloseAction)
            }

            8 -> {
                // Handled exactly like kind 7.
                val comment = value as Comment

                val conversationFragment =
                    fragment.parentFragmentManager.findFragmentByTag(ConversationFragment::class.java.name)
                if (conversationFragment != null) {
                    (conversationFragment as ConversationFragment).setSelectedComment(comment, false)
                }

                fragment.viewModel.onAction(OnCloseAction)
            }

            9 -> {
                // The Int passes to the makeText overload that takes a string resource id, so the
                // value must be a resource id, not text.
                val value = (value as Number).toInt()

                Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
            }

            10 -> {
                // One color int tints both the submit button and the length counter. The view
                // model then gets the button and the dark-mode flag for further customization.
                val color = (value as Number).toInt()
                val themeParams = fragment.conversationOptions.theme
                val isDarkModeEnabled = themeParams.isDarkModeEnabled(fragment.requireContext())
                fragment.binding.submitButton.setBackgroundTintList(ColorStateList.valueOf(color))
                (fragment.binding.itemB.lengthCounter as android.widget.TextView).setTextColor(color)
                fragment.viewModel.onAction(
                    OnCustomizeView(
                        fragment.binding.submitButton,
                        LoginPromptSource.COMMENT_CREATION_ACTION_BUTTON,
                        isDarkModeEnabled
                    )
                )
            }

            11 -> {
                fragment.binding.itemC.rootView.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }

            12 -> {
                val description = value as String
                fragment.binding.itemC.label.setText(
                    Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                )
                // The description always fills the itemC label, and it fills the title only when
                // the arguments carry replyCommentInfo. The !! throws if the fragment has no
                // CommentCreationArguments.
                if (fragment.getArgs<CommentCreationArguments>()!!.replyCommentInfo != null) {
                    fragment.binding.titleText.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY))
                    fragment.binding.titleText.visibility = View.VISIBLE
                } else {
                    fragment.binding.titleText.hide()
                }
            }

            13 -> {
                (fragment.binding.actionPanel.contentView as SpannableEditText).setFilters(
                    arrayOf(InputFilter.LengthFilter((value as Number).toInt()))
                )
            }

            14 -> {
                // A null info leaves the header untouched.
                val info = value as CreateCommentInfo?
                if (info != null) {
                    val context = fragment.requireContext()
                    Glide.with(context).load(info.articleImageUrl).into(fragment.binding.headerBinding.icon)
                    fragment.binding.headerBinding.primaryText.setText(info.articleTitle)
                }
            }

            15 -> {
                // Null media hides both the footer preview and the icon. Media whose original
                // image has no url passes null to loadImageUrl.
                val media = value as GiphyMedia?
                if (media == null) {
                    fragment.binding.footerBinding.root.visibility = View.GONE
                    fragment.binding.iconView.visibility = View.GONE
                } else {
                    fragment.loadImageUrl(media.original?.url)
                }
            }

            16 -> {
                val isLoading = value as Boolean
                // While loading, the progress bar shows and the footer is dimmed to 0.4 alpha. The
                // post button state is recomputed after each change.
                fragment.binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
                fragment.binding.footerBinding.root.alpha = if (isLoading) 0.4f else 1.0f
                fragment.updatePostButtonState()
            }

            17 -> {
                // This cast only checks the type: a value that is not a GiphyRating throws here
                // before it is passed on.
                value as GiphyRating

                AnimationUtils2.accept(value)
            }

            18 -> {
                val config = value as CommentLabelsConfig
                // Each label config becomes a CommentLabel carrying its id, resolved color int,
                // text and image url.
                val labels = config.labelConfigs.map { labelConfig ->
                    val id = labelConfig.id
                    val text = labelConfig.text
                    CommentLabel(id, labelConfig.getColorInt(), text, labelConfig.imageUrlString)
                }
                val labelsContainer = fragment.binding.labelsContainer
                // The labels are copied into an ArrayList. The min and max selection limits and
                // the guideline text come from the same config.
                labelsContainer.setLabels(
                    ArrayList(labels),
                    config.guidelineText,
                    config.minSelected,
                    config.maxSelected,
                    fragment.conversationOptions.theme
                )
                labelsContainer.visibility = View.VISIBLE
                labelsContainer.setSelectedLabelsCountChangedListener(vo.l<Any?, Any?> { // CommentCreationListener kind 4 (stands nowhere): the picked
                    fragment.viewModel.onAction(OnSelectedLabelsChanged(labelsContainer.getSelectedLabelIds()))  // labels go to the view model,
                    fragment.updatePostButtonState()                                                           // the post button follows the count
                })
                // Reapplies the ids held in the view model's selected labels. When that LiveData
                // has no value yet, no selection is set.
                val selectedLabels = fragment.viewModel.selectedLabelsLiveData.value?.map { it.id }
                if (selectedLabels != null) {
                    fragment.binding.labelsContainer.setSelectedLabels(selectedLabels)
                }
            }

            19 -> {
                // A null text leaves the current title unchanged.
                val text = value as String?
                if (text != null) {
                    fragment.binding.titleText.setText(text)
                }
            }

            20 -> {
                val isVisible = value as Boolean
                // itemB and the action panel content always take opposite visibility, so exactly
                // one of the two is shown.
                fragment.binding.itemB.root.visibility = if (isVisible) View.VISIBLE else View.GONE
                (fragment.binding.actionPanel.content as LayoutVariantBinding).root.visibility =
                    if (isVisible) View.GONE else View.VISIBLE
            }

            21 -> {
                fragment.binding.frame.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }

            22 -> {
                val user = value as User
                // The same user imageId is loaded into two avatars: the one in itemB and the one
                // beside the input.
                val avatar = (fragment.binding.itemB.layoutView as LayoutVariantBinding).content as ImageView
                fragment.requireContext().loadAvatar(user.imageId, avatar)
                val inputAvatar = (fragment.binding.actionPanel.content as LayoutVariantBinding).content as ImageView
                fragment.requireContext().loadAvatar(user.imageId, inputAvatar)
            }

            23 -> {
                // A null edit info does nothing.
                val editCommentInfo = value as EditCommentInfo?
                if (editCommentInfo != null) {
                    // Every GIF attachment with known size is selected again
                    for (content in editCommentInfo.content) {
                        if (content.type == ContentType.ANIMATION) {
                            val originalWidth = content.originalWidth
                            val originalHeight = content.originalHeight
                            // An animation missing either dimension is skipped entirely. Both
                            // sizes are Numbers truncated with toInt.
                            if (originalWidth != null && originalHeight != null) {
                                val height = originalHeight.toInt()
                                val width = originalWidth.toInt()
                                // The original url and the preview url each get the same size,
                                // passed height first and then width. A missing title becomes an
                                // empty string.
                                val media = GiphyMedia(
                                    GiphyImage(content.originalUrl, height, width),
                                    GiphyImage(content.url, height, width),
                                    content.title ?: ""
                                )
                                // Every qualifying animation sends OnGifSelected to the view model
                                // and then has its original url loaded.
                                fragment.viewModel.onAction(OnGifSelected(media))
                                fragment.loadImageUrl(content.originalUrl)
                            }
                        }
                    }
                }
            }

            24 -> {
                (fragment.binding.itemB.layoutView as LayoutVariantBinding).contentView.visibility =
                    if (value as Boolean) View.GONE else View.VISIBLE
            }

            25 -> {
                val isVisible = value as Boolean
                // The action panel's top margin is reset to 0 only when the body text is shown.
                // Hiding the body text leaves the margin as it was.
                fragment.binding.bodyText.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (isVisible) {
                    (fragment.binding.actionPanel.rootView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                }
            }

            26 -> {
                // This is an unchecked cast: the list's element type is not verified here.
                val contents = value as List<Content>
                // The first image is shown in the preview, the first animation is reloaded
                val imageContent = contents.firstOrNull { it.type == ContentType.IMAGE }
                if (imageContent != null) {
                    fragment.binding.footerBinding.root.visibility = View.VISIBLE
                    fragment.binding.iconView.visibility = View.VISIBLE
                    val context = fragment.binding.footerBinding.root.context
                    val originalWidth = imageContent.originalWidth
                    val originalHeight = imageContent.originalHeight
                    val imageId = imageContent.imageId ?: ""
                    val imageView = fragment.binding.footerBinding.imageView as ImageView
                    // The image request is made only when both the width and the height are known.
                    if (originalWidth != null) {
                        val width = originalWidth.toInt()
                        if (originalHeight != null) {
                            val height = originalHeight.toInt()
                            // The image is requested at its original size through override, and
                            // the same placeholder drawable is used while loading and on error.
                            Glide.with(context)
                                .load(ImageBaseUrl.of("https://images.spot.im/image/upload/") + imageId)
                                .placeholder(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.landazo_core_ic_image_content_placeholder
                                    )
                                )
                                .error(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.landazo_core_ic_image_content_placeholder
                                    )
                                )
                                .override(width, height)
                                .into(imageView)
                        }
                    }
                }
                val animationContent = contents.firstOrNull { it.type == ContentType.ANIMATION }
                if (animationContent != null) {
                    fragment.loadImageUrl(animationContent.previewUrl)
                }
                (fragment.binding.actionPanel.contentView as SpannableEditText).setInitialTextFromCommentContent(contents)
                val actionEvents = fragment.viewModel
                val text = (fragment.binding.actionPanel.contentView as SpannableEditText).text
                actionEvents.onAction(OnTextSpanChanged(text!!))
            }

            27 -> {
                // A disabled button is drawn at half opacity, and an enabled one at full opacity.
                fragment.binding.submitButton.setEnabled(value as Boolean)
                fragment.binding.submitButton.setAlpha(if (value) 1.0f else 0.5f)

            }

            28 -> {
                (fragment.binding.actionPanel.contentView as SpannableEditText).setHint(value as String)
            }

            else -> {
                // Reached for kind 29 and any other unlisted kind.
                fragment.binding.headerBinding.rootView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
        }
        return Unit
    }
}
