// Stand-in for Fresco's image perf controller listener under the invented name b7.b_2 (Fresco is not served): the clock, the perf state, the monitor and the enabled supplier it reports with.
package b7;

public class b_2 {
    public final t6.a_2 clock;
    public final s7.f_2 state;
    public final Object monitor;
    public final m6.f_2 enabled;

    public b_2(t6.a_2 clock, s7.f_2 state, Object monitor, m6.f_2 enabled) {
        this.clock = clock;
        this.state = state;
        this.monitor = monitor;
        this.enabled = enabled;
    }
}
