// Stand-in for Play services measurement internals: the app info parcel (app id, GMP id) under the name the code calls (not served): only the members the code calls.
package app.config;

public class t3_2 {
    public String x;
    public String y;
}
