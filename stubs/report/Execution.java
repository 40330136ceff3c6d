// Stand-in for Firebase Crashlytics's report model Execution (Crashlytics is not served): threads, exception, app exit
// info, signal and binaries.
package report;

import java.util.List;

public final class Execution {
    public final List<?> threads;
    public final ExceptionInfo exception;
    public final ExitInfo appExitInfo;
    public final SignalValue signal;
    public final List<?> binaries;

    public Execution(List<?> threads, ExceptionInfo exception, ExitInfo appExitInfo, SignalValue signal, List<?> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
