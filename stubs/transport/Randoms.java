// Stand-in for a shared Random under the invented name the code calls (outside code).
package transport;

public final class Randoms {
    public static final java.util.Random random = new java.util.Random();
}
