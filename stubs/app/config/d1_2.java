// Stand-in for Play services measurement internals: the scheduler under the name the code calls (not served): only the members the code calls.
package app.config;

public class d1_2 {
    public void s() {
    }
}
