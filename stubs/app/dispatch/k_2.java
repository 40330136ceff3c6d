// Stand-in for a flag listener interface under the invented name the code calls (an outside library's, not served): d(flag).
package app.dispatch;

public interface k_2 {
    void d(boolean flag);
}
