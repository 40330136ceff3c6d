// Stand-in for the Airship layout checkable view (Airship is not served): the wrapped checkable (a) it holds.
package com.urbanairship.android.layout.widget;

public class CheckableView<T extends android.view.View> extends android.widget.FrameLayout {
    public Checkable<T> checkableView;

    public CheckableView(android.content.Context context) {
        super(context);
    }

    public static final class Checkable<T extends android.view.View> {
        public final T a;

        public Checkable(T a) {
            this.a = a;
        }
    }
}
