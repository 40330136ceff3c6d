/*
 * Wraps a ContextWrapper to fetch the app version name and string resources. Strings come from the
 * application context held in appContext, while the version lookup uses the wrapped context
 * directly.
 */
package app.ui;

import ag.c1;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.internal.measurement.p4_2;

import java.util.Arrays;

public final class ResourceProvider {

    public final Context context;

    public final jo.k_2 appContext;

    public ResourceProvider(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        // The supplier reads this.context, which is assigned just before, so it resolves the
        // application context of the given wrapper.
        this.appContext = p4_2.v(() -> {
            Context applicationContext = this.context.getApplicationContext();
            c1.t(applicationContext, "getApplicationContext(...)");
            return applicationContext;
        });
    }

    public final String getVersionName() {
        try {
            Context context = this.context;
            // Any failure here, such as a missing package or a null versionName, propagates as the
            // original Throwable, unwrapped.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.toString();
        } catch (Throwable throwable) {
            // Rethrows the checked exception without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    public final String getString(int resId) {
        String string = ((Context) appContext.getValue()).getString(resId);
        c1.t(string, "getString(...)");
        return string;
    }

    /** getString as CommentCreationStateMapper names it. */
    public final String getString2(int resId) { return getString(resId); }

    public final String getFormattedString(int resId, Object... formatArgs) {
        String string = ((Context) appContext.getValue()).getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        c1.t(string, "getString(...)");
        return string;
    }

    /**
     * T is erased, so the cast performs no check and the throwable leaves unchanged; the
     * RuntimeException return type lets callers write throw, though nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
