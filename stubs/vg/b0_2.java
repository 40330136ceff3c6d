// Stand-in for Crashlytics' executor holder under the invented name the code calls (Firebase is not served): a runs in the caller's thread.
package vg;

public final class b0_2 {
    public static final java.util.concurrent.Executor a = Runnable::run;
}
