// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served): the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
