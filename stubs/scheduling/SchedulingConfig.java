// Stand-in for the datatransport scheduler's ConfigValue under the invented name the code calls (not served).
package scheduling;

public class SchedulingConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final java.util.Set<?> flags;

    public SchedulingConfig(Long delta, Long maxAllowedDelay, java.util.Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
