/*
 * Action carrying the current text of the input field; onAction stores it in the view model's
 * inputText, whose length is later compared with the screen state's minTextLength when a reason
 * needs additional information.
 */
package app.comments.report;

import ag.c1;

import actions.Action;

import util.AnimationUtils2;

public final class OnInputTextChanged extends Action {

    public final String text;

    public OnInputTextChanged(String text) {
        c1.u(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnInputTextChanged) && c1.k(text, ((OnInputTextChanged) o).text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return AnimationUtils2.append(new StringBuilder("OnInputTextChanged(text="), text, ")");
    }
}
