// Stand-in for Firebase's direct executor under the name the code calls (not served): only the members the code calls.
package vc;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor x = Runnable::run;
}
