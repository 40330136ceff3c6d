// Stand-in for Play services measurement's trigger registration task under the invented name the code calls (not served): registers nothing.
package measurement;

public class TriggerTask implements Runnable {
    public final TriggerRegistry registry;
    public final int kind;

    public TriggerTask(TriggerRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
