// Stand-in for Fresco's ResourceReleaser under the name the code calls (q6.c, an invented name): frees a value
// once its last reference is closed.
package q6;

public interface c {
    void release(Object value);
}
