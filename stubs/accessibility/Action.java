// Stand-in for a merged accessibility delegate under the invented name the code calls (accessibility.Action, kind 4 for a
// checkable image button; its class is not in the code): announces the view as checkable and checked, as AndroidX does.
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class Action extends AccessibilityDelegateCompat {
    private final int kind;

    public Action(View view, int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (host instanceof Checkable) {
            info.setCheckable(true);
            info.setChecked(((Checkable) host).isChecked());
        }
    }
}
