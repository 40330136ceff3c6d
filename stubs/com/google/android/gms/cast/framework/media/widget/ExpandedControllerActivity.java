// Stand-in for the Cast framework's ExpandedControllerActivity (play-services-cast-framework is not served):
// a plain full-screen controller for the media on the cast device, showing the device name from the CastContext stand-in.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
    /** The placeholder view and the cover image view. */
    public android.view.View A0;
    public android.widget.ImageView z0_2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        oc.b_2 context = oc.b_2.g(this);
        status.setText(context == null || context.deviceName == null ? "Not casting" : "Casting to " + context.deviceName);
        setContentView(status);
    }
}
