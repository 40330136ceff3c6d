/*
 * Edit field that keeps mention spans whole. Selection changes are adjusted so that neither a
 * cursor nor either end of a range stays strictly inside a MentionSpan. Initial comment content is
 * loaded by setting the first text item and then placing a MentionSpan over each index pair of
 * every user-mention item. Spans must be added after the text is set, because setText replaces the
 * Spannable that holds them. Text-change callbacks are routed through a MentionTextWatcher bound
 * to this field.
 */
package landaZo.core.presentation.flow.comment.mentions;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.cellit.cellitnews.wrgb.R;

import app.mention.MentionSpan;
import app.mention.MentionTextWatcher;
import app.mention.ReplaceableSpanModel;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import ko.k_2;

import logging.LogHelper;

import landaZo.core.domain.appenum.ContentType;
import landaZo.core.domain.model.Content;

import vo.a_2;
import vo.l;

public class SpannableEditText extends AppCompatEditText {

    public String previousText = "";

    public SpannableEditText(Context context) {
        super(context);
    }

    public SpannableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        if (selStart == selEnd) {
            boolean isSpanStart = false;
            Spanned spanable = getText();
            if (spanable != null) {
                // Picks a MentionSpan from those covering the cursor position; the null check
                // covers a position with no mention.
                MentionSpan span = (MentionSpan) k_2.f0(spanable.getSpans(
                        selStart,
                        selStart,
                        MentionSpan.class
                ));
                if (span != null) {
                    int spanStart = spanable.getSpanStart(span);
                    int spanEnd = spanable.getSpanEnd(span);
                    // The bounds are strict. For a span over 5..12, a cursor at 8 jumps to 12,
                    // while a cursor at 5 or 12 stays, so text can still be typed right before or
                    // after a mention.
                    if (selStart > spanStart && selStart < spanEnd) {
                        isSpanStart = true;
                        // when the cursor is inside a span, move it to the end of the span text
                        super.setSelection(spanEnd);
                    }
                }
            }
            if (!isSpanStart) super.onSelectionChanged(selStart, selEnd);
        } else {
            // widen the selection so that it never cuts a span in half
            Spanned spanable = getText();
            if (spanable != null) {
                // Each end of the range is checked against the span found at that end.
                MentionSpan leftSpan = (MentionSpan) k_2.f0(spanable.getSpans(
                        selStart,
                        selStart,
                        MentionSpan.class
                ));
                MentionSpan rightSpan = (MentionSpan) k_2.f0(spanable.getSpans(selEnd, selEnd, MentionSpan.class));
                int newStart = selStart;
                int newEnd = selEnd;

                boolean needToSel = false;
                // Only an end strictly inside a span is moved: the start goes to that span's start
                // and the end to that span's end. For example, range 3..8 with a span over 5..12
                // becomes 3..12, while range 5..12 is left as it is.
                if (spanable.getSpanStart(leftSpan) < selStart && selStart < spanable.getSpanEnd(
                        leftSpan
                )
                ) {
                    newStart = spanable.getSpanStart(leftSpan);
                    needToSel = true;
                }
                if (spanable.getSpanStart(rightSpan) < selEnd && selEnd < spanable.getSpanEnd(
                        rightSpan
                )
                ) {
                    newEnd = spanable.getSpanEnd(rightSpan);
                    needToSel = true;
                }
                if (needToSel) {
                    // The widened range re-enters this method, finds no end inside a span and then
                    // reaches super. Returning here keeps the narrower range from being reported.
                    this.setSelection(newStart, newEnd);
                    return;
                }
            }
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    public final void setInitialTextFromCommentContent(List<Content> commentContentItems) {
        // Only the first TEXT item is used; any later TEXT items are ignored.
        String firstTextMessageItem = null;
        for (Content item : commentContentItems) {
            if (item.getType() == ContentType.TEXT) {
                firstTextMessageItem = item.getText();
                break;
            }
        }
        // With no TEXT item, or an empty one, the field is left untouched and no mentions are
        // applied, since their indexes would have no text to cover.
        if (firstTextMessageItem == null || firstTextMessageItem.length() == 0) return;
        setText(firstTextMessageItem, TextView.BufferType.SPANNABLE);
        // Puts the cursor at the end of the loaded text.
        setSelection(firstTextMessageItem != null ? firstTextMessageItem.length() : 0);

        // Runs after setText because the spans attach to the text that was just set; run before
        // it, setText would drop them.
        setReplaceableFromContent(commentContentItems);
    }

    public final void addMentionSpan(ReplaceableSpanModel mentionModel, int start, int end) {
        // A span that cannot be set, for example because start or end lies outside the text, is
        // logged at debug level and skipped, so the other mentions are still added.
        try {
            Spannable text = getText();
            if (text != null) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge of the mention
                // outside the span; the span is drawn in the brand color.
                text.setSpan(
                        new MentionSpan(
                                mentionModel,
                                ContextCompat.getColor(getContext(), R.color.landazo_core_brand_color)
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        } catch (Exception e) {
            LogHelper.logDebug("SpannableEditText: setupSpan failed " + e.getMessage());
        }
    }

    public final void setTextChangeCallbacks(
            a_2 onTextChanged,
            l afterTextChanged
    ) {
        // Each call adds one more watcher, so calling this twice makes both callbacks fire twice
        // for every change.
        this.addTextChangedListener(
                new MentionTextWatcher(
                        this,
                        afterTextChanged,
                        onTextChanged
                )
        );
    }

    private final void setReplaceableFromContent(List<Content> commentContentItems) {
        for (Content content : commentContentItems) {
            // Items of any other type are skipped.
            if (content.getType() == ContentType.USER_MENTION) {
                setupUserMentions(content);
            }
        }
    }

    private final void setupUserMentions(Content content) {
        Set<Pair<Integer, Integer>> indexes = content.getIndexes();
        if (indexes != null) {
            // Each pair marks one occurrence as start and end offsets. A user mentioned twice
            // therefore gets two spans, each with its own model built from the same content
            // fields.
            for (Pair index : indexes) {
                ReplaceableSpanModel model = new ReplaceableSpanModel(
                        content.getId(),
                        content.getUserId(),
                        content.getDisplayName(),
                        content.getType()
                );
                addMentionSpan(model, ((Number) index.getFirst()).intValue(), ((Number) index.getSecond()).intValue());
            }
        }
    }
}
