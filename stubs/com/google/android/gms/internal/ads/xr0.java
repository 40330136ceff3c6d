// Stand-in for a Play services ads internal under the invented name xr0 (not served): a signal source (zza its id, zzb its future).
package com.google.android.gms.internal.ads;

public interface xr0 {
    int zza();

    futures.PendingFuture zzb();
}
