// Stand-in for an outside delayed trigger under the invented name the code calls (not served): its target fires.
package triggers;

public class DelayedTrigger {
    public final Target target;

    public DelayedTrigger(Target target) {
        this.target = target;
    }

    public interface Target {
        void fire();
    }
}
