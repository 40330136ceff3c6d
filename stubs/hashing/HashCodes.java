// Stand-in for the data-class hash helper under the renamed name hashing.HashCodes (mixDouble = (hash + seed) * factor).
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixDouble(double value, int seed, int factor) {
        return (Double.hashCode(value) + seed) * factor;
    }
}
