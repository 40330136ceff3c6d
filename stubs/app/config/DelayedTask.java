// Stand-in for Play services measurement internals: a delayed task (its pending delay; fire runs its action) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class DelayedTask {
    public volatile long delayMillis;
    private final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    public void fire() {
        action.run();
    }
}
