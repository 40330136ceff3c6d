// Stand-in for Google Mobile Ads' correlator under the invented name the code calls (not served): a random correlator value.
package correlator;

public final class Correlators {
    public static Object generate(Object source) {
        return Long.toString(new java.util.Random().nextLong() & Long.MAX_VALUE);
    }
}
