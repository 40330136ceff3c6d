// Stand-in for the merged helper class that the code calls as com.bumptech.glide.c (not Glide itself):
// only the called members, each doing what its callers need.
package com.bumptech.glide;

import android.content.Context;
import app.ads.AdvertisingIdInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.functions.Function1;

public final class c {
    private c() {
    }

    /** Kotlin's enumEntries(values()): the entries list an enum class keeps. */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> D(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    /** Looks the advertising id up off the main thread and hands it to the callback. */
    public static void J(Context context, Function1<Object, ?> callback) {
        new Thread(() -> {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            callback.invoke(new AdvertisingIdInfo(info.getId(), info.isLimitAdTrackingEnabled()));
        }, "ad-info").start();
    }

    /** Guava's Strings.lenientFormat: each %s takes the next argument; extra arguments go in brackets. */
    public static String Q(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        while (args != null && i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template.substring(start));
        if (args != null && i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) sb.append(", ").append(args[i++]);
            sb.append(']');
        }
        return sb.toString();
    }
}
