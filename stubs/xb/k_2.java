// Stand-in for Material's ViewUtils.RelativePadding under the invented name the code calls: a start, b top, c end, d bottom.
package xb;

public final class k_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public k_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
