// Stand-in for Play services' dynamic-module binder-to-interface factory under the name the code calls
// (components.InterfaceFactory; Play services is not served).
package components;

import android.os.IBinder;

public interface InterfaceFactory {
    Object asInterface(IBinder binder);
}
