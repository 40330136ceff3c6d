/*
 * Wraps an Editable whose spans changed. Equality goes through c1.k, and the hash comes from the
 * Editable's own hashCode.
 */
package app.commentcreation;

import ag.c1;

import android.text.Editable;

import com.facebook.react.uimanager.d0_2;

public final class OnTextSpanChanged extends d0_2 {

    public final Editable inputText;

    /**
     * inputText is stored without being passed to c1.u. A null value is kept and makes hashCode
     * throw NullPointerException.
     */
    public OnTextSpanChanged(Editable inputText) {
        this.inputText = inputText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTextSpanChanged)) {
            return false;
        }
        if (!c1.k(this.inputText, ((OnTextSpanChanged) obj).inputText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.inputText.hashCode();
    }

    @Override
    public final String toString() {
        return "OnTextSpanChanged(inputText=" + this.inputText + ")";
    }
}
