// Stand-in for an outside type under its invented name (w1.c): only named as a null argument of w1.d's constructor.
package w1;

public interface c {
}
