// Stand-in for the Airship SDK's message center row (Airship is not served): h0 is its click listener.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.widget.FrameLayout;

public class MessageItemView extends FrameLayout {
    public OnClickListener h0;

    public MessageItemView(Context context) {
        super(context);
    }
}
