/*
 * Adapts a dialog cancel event to the stored no-argument callback, which is invoked on every
 * cancel; the dialog argument itself is ignored.
 */
package app.ui;

import ag.c1;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final vo.a_2 onCancel;

    public CancelListener(vo.a_2 onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        vo.a_2 onCancel = this.onCancel;
        c1.u(onCancel, "$onCancel");
        onCancel.invoke();
    }
}
