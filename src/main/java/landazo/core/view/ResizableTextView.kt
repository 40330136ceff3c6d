/*
 * Shows text cut to collapsedLines lines, followed by an ellipsis and a bold read-more label
 * carrying a ReadMoreSpan, and when edited, an italic, tinted edited label at the end.
 * setResizableText stores the full text and resets state, then calls updateText. updateText first
 * lays out the linkified full text, measures the last visible line, trims enough characters to fit
 * the labels and sets the final spannable. When clickConsumed is true, the next performClick is
 * swallowed.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cellit.cellitnews.wrgb.R
import app.comments3.CommentsViewModel
import app.comments3.ErrorReportAction
import errors.ErrorReporter
import app.ui.ReadMoreSpan
import app.ui.resolveColorAttr
import app.ui.setLinkClickListener
import java.util.concurrent.atomic.AtomicBoolean

class ResizableTextView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AppCompatTextView(context, attrs, defStyleAttr) {
        // Always the uncut text, since updateText rebuilds from it on every call.
        private var fullText: String = ""
        private val readMoreLabel = context.getString(R.string.landazo_core_read_more_b)
        // Empty when expanded, so no label span is added.
        private val resizeButtonLabel: String
            get() = if (isCollapsed) readMoreLabel else ""

        private val editedLabel = context.getString(R.string.landazo_core_edited)
        @JvmField var isCollapsed: Boolean = true
        // The read-more label length plus 1. For a 9-character label this is 10.
        private val labelOffset = readMoreLabel.length + 1
        private var isEdited: Boolean = false
        @JvmField var collapsedLines: Int = 4
        var landaZoErrorHandler: ErrorReporter? = null
        private var afterTextModifyAction: ((SpannableString) -> Unit)? = null
        @JvmField var viewCollapsedChangedListener: ((Boolean) -> Unit)? = null
        @JvmField val clickConsumed = AtomicBoolean(false)

        init {
            movementMethod = LinkMovementMethod.getInstance()
            maxLines = collapsedLines
        }

        override fun performClick(): Boolean {
            // getAndSet clears the flag, so only one click is swallowed for each set.
            if (clickConsumed.getAndSet(false)) return true
            return super.performClick()
        }

        fun setAfterTextModifyAction(action: (SpannableString) -> Unit) {
            afterTextModifyAction = action
        }

        fun setIsViewCollapsedChangedListener(listener: (Boolean) -> Unit) {
            viewCollapsedChangedListener = listener
        }

        fun updateText(
            isMaxLinesChanged: Boolean,
            linesCount: Int,
            action: ((String) -> Unit)?,
        ) {
            // Read once so the measurement, the appended text and the search all use the same
            // label.
            val resizeButtonText = this.resizeButtonLabel
            var text = fullText
            val spannableString = SpannableString(text)
            Linkify.addLinks(spannableString, Linkify.WEB_URLS)
            // The full text is set first so that lineCount and layout reflect the uncut text.
            setText(spannableString, BufferType.SPANNABLE)

            // Trimming happens only when the text reaches collapsedLines and the caller asks for
            // it.
            if (lineCount >= collapsedLines && isMaxLinesChanged) {
                // Despite the name, this is the pixel width of the last visible line.
                val lineEndIndex = layout.getLineWidth(linesCount - 1)
                // If the label fits after that line nothing is cut. Otherwise label length plus
                // labelOffset characters are removed, which is 19 for a 9-character label.
                val extraChars =
                    if ((paint.measureText(resizeButtonText) + lineEndIndex) <= width) {
                        0
                    } else {
                        resizeButtonText.length + labelOffset
                    }
                // The end offset of the last visible line, less extraChars, and less the edited
                // label length when edited, since that label is appended too. For example, 200 -
                // 19 - 6 gives 175.
                val adjustedEnd =
                    (layout.getLineEnd(linesCount - 1) - extraChars)
                        .let { if (isEdited) it - editedLabel.length else it }

                text =
                    try {
                        // An adjustedEnd that is negative or past the end makes subSequence throw.
                        // The handler is cast to CommentsViewModel, so the error is reported only
                        // through that type, and the fallback is the uncut text plus the label.
                        text.subSequence(0, adjustedEnd).toString() + "... $resizeButtonText"
                    } catch (ex: Exception) {
                        ex.let {
                            val stringBuilder = StringBuilder("Caught exception when collapsing comment text. ")
                            stringBuilder.append("Full text is: $fullText")
                            landaZoErrorHandler?.let { handler ->
                                val viewModel = handler as CommentsViewModel
                                CommentsViewModel.execute(
                                    viewModel,
                                    ErrorReportAction(viewModel, it, stringBuilder.toString(), null),
                                )
                            }
                        }
                        "$text $resizeButtonText"
                    }
            }

            // Appended whether or not the text was trimmed.
            text = if (isEdited) "$text $editedLabel" else text

            val spannable =
                SpannableString(text).apply {
                    Linkify.addLinks(this, Linkify.WEB_URLS)
                    // indexOf returns the first occurrence of the label in the final text.
                    val foundIdx = text.indexOf(resizeButtonText)
                    // The empty check is needed because indexOf of an empty string returns 0.
                    if (resizeButtonText.isNotEmpty() && foundIdx > -1) {
                        this.setSpan(
                            ReadMoreSpan(this@ResizableTextView, isMaxLinesChanged, action),
                            foundIdx,
                            foundIdx + resizeButtonText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        this.setSpan(
                            StyleSpan(Typeface.BOLD),
                            foundIdx,
                            foundIdx + resizeButtonText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    // The edited label is always the last characters, so its spans cover the final
                    // editedLabel.length positions.
                    if (isEdited) {
                        setSpan(
                            StyleSpan(Typeface.ITALIC),
                            length - editedLabel.length,
                            length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        setSpan(
                            ForegroundColorSpan(context.resolveColorAttr(R.attr.landazo_core_color_l5_d3, R.color.landazo_core_g2)),
                            length - editedLabel.length,
                            length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                }

            // Replaces the linkified full text set at the start.
            setText(spannable)

            afterTextModifyAction?.invoke(spannable)

            // The link click listener is set only when an action is given.
            action?.let { setLinkClickListener(it) }
        }

        fun setResizableText(
            inputText: String,
            isMaxLinesChanged: Boolean,
            isEdited: Boolean,
            action: ((String) -> Unit)? = null,
        ) {
            // Always resets collapsedLines to 4, overriding any value set by the other overload.
            collapsedLines = 4
            maxLines = collapsedLines
            this.isEdited = isEdited
            clickConsumed.set(false)
            fullText = inputText
            isCollapsed = true
            updateText(true, collapsedLines, action)
        }

        fun setResizableText(
            inputText: String,
            collapsedLines: Int,
            action: ((String) -> Unit)? = null,
        ) {
            // Unlike the other overload, this one leaves isEdited at its previous value.
            this.collapsedLines = collapsedLines
            maxLines = this.collapsedLines
            clickConsumed.set(false)
            fullText = inputText
            isCollapsed = true
            updateText(true, collapsedLines, action)
        }
    }
