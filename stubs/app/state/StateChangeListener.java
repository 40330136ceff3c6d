// Stand-in for an outside version extractor (a value read from a Context) under the invented name app.state.StateChangeListener; only the member app.core.ConfiguredHandler implements.
package app.state;

import android.content.Context;

public interface StateChangeListener {
    String f(Context context);
}
