// Stand-in for the transport runtime's time window builder under the invented name ib.f_2 (not served): a = start, b = end.
package ib;

public final class f_2 {
    public long a;
    public long b;

    public f_2(int unused) {
    }
}
