/*
 * Makes deleting into a user mention in a SpannableEditText remove the whole mention at once. For
 * each edit Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order. The
 * first saves the old text into editText.previousText, and the second fires onTextChanged. The
 * third collapses a USER_MENTION span under the cursor to a single "@" when the text shrank, then
 * passes the text to onTextChangedCallback.
 */
package app.mention;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ko.k_2;

import landaZo.core.domain.appenum.ContentType;
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText;

public final class MentionTextWatcher implements TextWatcher {
    
    public final SpannableEditText editText;
    public final Function1 onTextChangedCallback;
    public final Function0 onTextChanged;

    public MentionTextWatcher(
            SpannableEditText editText,
            Function1 onTextChangedCallback,
            Function0 onTextChanged
    ) {
        super();
        this.editText = editText;
        this.onTextChangedCallback = onTextChangedCallback;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        
        CharSequence previousText = editText.previousText;
        if ( ( s != null) ) {
            
            int selectionStart = Selection.getSelectionStart(s);
            int selectionEnd = Selection.getSelectionEnd(s);
            
            // A shorter result means characters were deleted, so insertions and same-length
            // replacements never collapse a mention.
            if (previousText.length() > s.length()) {
                
                // Finds mention spans overlapping the selection, which after a backspace is just
                // the cursor position.
                MentionSpan[] spans = s.getSpans(
                        selectionStart,
                        selectionEnd,
                        MentionSpan.class
                );
                
                Intrinsics.checkNotNull(spans);
                if ( !(spans.length == 0) ) {
                    
                    MentionSpan mentionSpan = 
                            (MentionSpan)
                                    k_2.f0(spans);
                    
                    ReplaceableSpanModel model;
                    ContentType type;
                    if (mentionSpan != null && (model = mentionSpan.model) != null) {
                        type = model.type;
                    } else {
                        type = null;
                    }
                    
                    // Only user mentions collapse; spans of other content types stay as they are.
                    if (type == ContentType.USER_MENTION) {
                        
                        if (spans.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        MentionSpan mentionSpan2 = spans[0];
                        int mentionSpanStart = s.getSpanStart(mentionSpan2);
                        
                        // A cursor at the span start means the deleted character lay before the
                        // mention. In "hi @Ann" with a span over 3..7, backspace at 3 gives
                        // "hi@Ann", span 2..6, cursor 2, and nothing changes. Backspace at 7 gives
                        // "hi @An", span 3..6, cursor 6, and the text becomes "hi @".
                        if ( (selectionStart != mentionSpanStart) ) {
                            int mentionSpanEnd = s.getSpanEnd(mentionSpan2);
                            s.removeSpan(mentionSpan2);
                            s.replace(mentionSpanStart, 
                                    mentionSpanEnd, "@");
                            // Puts the cursor just after the remaining "@", which is index 4 in
                            // the example above.
                            editText.setSelection(mentionSpanStart + 1);
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // Runs for every edit. The replace above re-enters this watcher, so the callbacks also
        // fire for the collapse itself.
        onTextChangedCallback.invoke(s);
       
    }

    @Override
    public final void beforeTextChanged(
            final CharSequence s,
            final int start,
            final int count,
            final int after
    ) {
        // The text is copied into a String because s is the live buffer that is about to change.
        editText.previousText = String.valueOf(s);
    }

    @Override
    public final void onTextChanged(
            final CharSequence s,
            final int start,
            final int before,
            final int count
    ) {
        this.onTextChanged.invoke();
    }
    
}
