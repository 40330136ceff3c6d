// Stand-in for Play services' DefaultClock under the invented name the code calls (not served).
package time;

public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
