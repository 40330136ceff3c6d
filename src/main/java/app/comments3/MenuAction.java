/*
 * Value holder pairing a menu title with a callback. equals compares both fields with c1.k, and
 * hashCode is 31 times the title's hash plus the callback's hash, so a title hash of 2 and a
 * callback hash of 5 give 67.
 */
package app.comments3;

import ag.c1;

import kotlin.jvm.functions.Function0;

public final class MenuAction {
    public final String title;
    public final Function0 callback;

    public MenuAction(String str, Function0 supplier) {
        c1.u(str, "title");
        c1.u(supplier, "callback");
        this.title = str;
        this.callback = supplier;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAction)) {
            return false;
        }
        MenuAction menuAction = (MenuAction) obj;
        if (!c1.k(this.title, menuAction.title)) {
            return false;
        }
        return c1.k(this.callback, menuAction.callback);
    }

    public final int hashCode() {
        return this.callback.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "MenuAction(title=" + this.title + ", callback=" + this.callback + ")";
    }
}
