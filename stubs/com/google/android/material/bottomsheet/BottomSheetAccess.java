// Reaches BottomSheetBehavior's package-level drag helper and state setter (Material, served): the code runs its settle
// task from outside Material's package.
package com.google.android.material.bottomsheet;

public final class BottomSheetAccess {
    public static androidx.customview.widget.ViewDragHelper dragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
