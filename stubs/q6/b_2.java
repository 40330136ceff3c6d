// Stand-in for Fresco's default CloseableReference under the name the code calls (q6.b_2, an invented name).
package q6;

public final class b_2 extends CloseableReference {
    b_2(Shared shared) {
        super(shared);
    }
}
