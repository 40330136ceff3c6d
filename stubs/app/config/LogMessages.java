// Stand-in for Play services measurement internals: the measurement host a delayed task runs through under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class LogMessages {
    public final WorkScheduler scheduler = new WorkScheduler();
    public boolean ready;

    public void ensureReady() {
        ready = true;
    }

    public WorkScheduler getScheduler() {
        return scheduler;
    }
}
