// Stand-in for Fresco's counting cache entry under the invented name the code calls (Fresco is not served): its client count (c) and value (b).
package a8;

public final class h_2 {
    public int c;
    public q6.b_2 b;
}
