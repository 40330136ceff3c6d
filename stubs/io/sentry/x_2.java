// Stand-in for Sentry's host name cache under the invented name io.sentry.x_2 (Sentry is not used here): the cache
// duration (a), the cached name (b) and its expiry (c), the refresh-in-progress flag (d), the address lookup (e) and
// the shared instance (i).
package io.sentry;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class x_2 {
    public static x_2 i;
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Callable<InetAddress> e;

    public x_2(long durationMillis, Callable<InetAddress> lookup) {
        this.a = durationMillis;
        this.e = lookup;
    }

    public x_2() {
        this(TimeUnit.HOURS.toMillis(5), InetAddress::getLocalHost);
    }
}
