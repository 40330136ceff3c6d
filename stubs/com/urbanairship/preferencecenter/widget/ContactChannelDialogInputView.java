// Stand-in for Airship's preference-center contact input view (Airship not served): the validation state (j0), the
// validator (k0), the validation callback that the app's text watcher calls and the error it shows.
package com.urbanairship.preferencecenter.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContactChannelDialogInputView extends FrameLayout {
    public Boolean j0;
    public vo.l k0;
    private vo.l onValidationChanged;
    /** The channel the dialog edits and the callback its text goes to. */
    public Object channel;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onTextChanged;

    public CharSequence error;

    public ContactChannelDialogInputView(Context context) {
        super(context);
    }

    public vo.l getOnValidationChanged() {
        return onValidationChanged;
    }

    public void setError(CharSequence error) {
        this.error = error;
    }
}
