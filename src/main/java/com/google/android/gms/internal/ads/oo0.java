/*
 * Wraps one of five signal sources, selected by the kind in field a, as futures built with
 * p4_2.l0. The stored object's type depends on the kind: a Context for 0, a set of strings for 1,
 * a bu0 for 2, an rv0 for 3 and a Bundle for any other kind. zza returns a fixed number for each
 * kind, and zzb builds the payload. Kinds 0 and 2 can produce a null payload.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import client.ClientSettings;

import com.google.android.gms.internal.measurement.p4_2;

import futures.PendingFuture;

import java.util.ArrayList;
import java.util.Set;

public final class oo0 implements xr0 {
    public final int a;
    public final Object b;

    public oo0(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final int zza() {
        // Kinds above 3 share the default value of 30.
        switch (this.a) {
            case 0:
                return 2;
            case 1:
                return 8;
            case 2:
                return 15;
            case 3:
                return 25;
            default:
                return 30;
        }
    }

    @Override
    public final PendingFuture zzb() {
        z71 future;
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                mh_2 flag = rh_2.y2;
                // The ad id permission is only reported when the flag is enabled.
                if ((Boolean) ClientSettings.instance.flags.a(flag)) {
                    // checkSelfPermission returns 0 when the permission is granted.
                    boolean granted = ContextCompat.checkSelfPermission((Context) obj,
                            "com.google.android.gms.permission.AD_ID") == 0;
                    future = p4_2.l0(new po0(granted, 0));
                } else {
                    // With the flag off the payload is null rather than a false result.
                    future = p4_2.l0(null);
                }
                break;
            case 1:
                ArrayList arrayList = new ArrayList<>();
                for (String str : (Set<String>) obj) {
                    arrayList.add(str);
                }
                future = p4_2.l0(new gp0(arrayList, 0));
                break;
            case 2:
                bu0 holder = (bu0) obj;
                cq0 provider = null;
                // A null holder, or a null or empty a string, leaves provider null.
                if (holder != null) {
                    String str2 = holder.a;
                    if (str2 != null && !str2.isEmpty()) {
                        // The cq0 is built from this object, not from the holder.
                        provider = new cq0(this, 0);
                    }
                }
                future = p4_2.l0(provider);
                break;
            case 3:
                future = p4_2.l0(new cq0((rv0) obj, 2));
                break;
            default:
                future = p4_2.l0(new ip0(3, (Bundle) obj));
                break;
        }
        return future;
    }
}
