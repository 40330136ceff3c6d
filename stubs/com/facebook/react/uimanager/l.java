// Stand-in for Material's CalendarItemStyle.create under the invented name the code calls (l.a): hands on to the
// served Material library's class, which is package-private, so by reflection.
package com.facebook.react.uimanager;

import android.content.Context;
import java.lang.reflect.Method;

public final class l {
    private l() {
    }

    public static Object a(int styleResId, Context context) {
        try {
            Method create = Class.forName("com.google.android.material.datepicker.CalendarItemStyle")
                    .getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return create.invoke(null, context, styleResId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
