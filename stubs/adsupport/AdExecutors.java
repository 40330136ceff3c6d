// Stand-in for Play services ads' executors under the invented name the code calls (not served): a background executor.
package adsupport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
