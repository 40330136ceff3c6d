// Stand-in for Play services measurement internals: an event parcel (name, params, origin, time) under the name the code calls (not served): only the members the code calls.
package app.config;

public class t_2 {
    public final String x;
    public final s_2 y;
    public final String X;
    public final long Y;

    public t_2(String name, s_2 params, String origin, long time) {
        x = name;
        y = params;
        X = origin;
        Y = time;
    }
}
