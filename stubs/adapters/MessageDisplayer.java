// Stand-in for the Airship SDK's in-app display delegate under the invented name the code calls (Airship is not served).
package adapters;

import android.content.Context;

import app.fetch.DisplayRequest;

public interface MessageDisplayer {
    display.DisplayGate getDisplayGate();

    Object display(Context context, DisplayRequest request, context.d continuation);
}
