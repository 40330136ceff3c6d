// Stand-in for an outside switching Runnable under the invented name the code builds (its library is not served): runs nothing.
package d1;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public b_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
