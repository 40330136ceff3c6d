// Stand-in for Material's attribute resolver (com.google.android.material.resources.MaterialAttributes) under the renamed name; hands on to it.
package if_;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeResolver {
    private ThemeResolver() {
    }

    public static TypedValue resolveAttr(int attr, Context context) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static TypedValue resolveAttrByName(Context context, String name, int attr) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, name);
    }
}
