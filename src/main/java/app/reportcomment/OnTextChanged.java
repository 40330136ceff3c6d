/*
 * Carries the latest input string to the view model. The view model uses its length to enable or
 * disable submit and stores it as the report text. Two instances are equal when their strings pass
 * the c1.k check, and hashCode is the string's hash.
 */
package app.reportcomment;

import ag.c1;

import util.AnimationUtils2;

public final class OnTextChanged extends com.facebook.imagepipeline.nativecode.b_2 {
    public final String inputText;

    public OnTextChanged(String str) {
        c1.u(str, "inputText");
        this.inputText = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnTextChanged)) {
            return false;
        }
        return c1.k(this.inputText, ((OnTextChanged) o).inputText);
    }

    @Override
    public int hashCode() {
        return this.inputText.hashCode();
    }

    @Override
    public String toString() {
        return AnimationUtils2.buildString(new StringBuilder("OnTextChanged(inputText="), this.inputText, ")");
    }
}
