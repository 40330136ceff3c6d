/*
 * Holds an Editable and a selection end offset as one value; equals compares inputText through
 * c1.k and selectionEnd directly, and hashCode mixes both fields.
 */
package app.commentcreation;

import ag.c1;

import android.text.Editable;

import com.facebook.react.uimanager.d0_2;

public final class AfterTextChanged extends d0_2 {

    public final Editable inputText;
    public final int selectionEnd;

    public AfterTextChanged(Editable inputText, int selectionEnd) {
        c1.u(inputText, "inputText");
        this.inputText = inputText;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfterTextChanged)) {
            return false;
        }
        AfterTextChanged afterTextChanged = (AfterTextChanged) other;
        if (!c1.k(this.inputText, afterTextChanged.inputText)) {
            return false;
        }
        return this.selectionEnd == afterTextChanged.selectionEnd;
    }

    @Override
    public final int hashCode() {
        // Hash is inputText's hash times 31 plus selectionEnd; for example, a text hash of 2 with
        // selectionEnd 5 gives 62 + 5 = 67.
        return Integer.hashCode(this.selectionEnd) + (this.inputText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AfterTextChanged(inputText=" + this.inputText + ", selectionEnd=" + this.selectionEnd + ")";
    }
}
