// Stand-in for an outside periodic updater under the invented name the code calls (not served): running, update counts, schedule counts.
package updates;

public class PeriodicUpdater {
    public boolean running;
    public int updates, schedules;

    public void update() {
        updates++;
    }

    public void schedule() {
        schedules++;
    }
}
