// Stand-in for a Sentry internal under the invented name y2_2 (Sentry is not served): holds an owner (also read as X) and a value for the role kind picks.
package io.sentry;

public final class y2_2 {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object X;

    public y2_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.X = owner;
        this.value = value;
    }

    // The measurement interpreter's evaluator role (kind 24): a plain value evaluates to itself.
    public y2_2(int kind) {
        this(kind, null, null);
    }

    public com.google.android.gms.internal.measurement.o_2 v(Object scope, com.google.android.gms.internal.measurement.o_2 value) {
        return value;
    }

    /** The availability updating dialog's role: owner is the runnable, value the dialog; t() closes it. */
    public y2_2(Object owner, Object dialog) {
        this(-1, owner, dialog);
    }

    public void t() {
        if (value instanceof android.app.Dialog && ((android.app.Dialog) value).isShowing()) ((android.app.Dialog) value).dismiss();
    }
}
