// Stand-in for Play services' IObjectWrapper under the name the code calls (wrapper.Action, an invented
// name; Play services is not served).
package wrapper;

import android.os.IInterface;

public interface Action extends IInterface {
}
