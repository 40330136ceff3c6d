// Stand-in for Play services' DefaultClock (not served) under the invented name the code calls: the wall clock.
package clock;

public class DefaultTimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
