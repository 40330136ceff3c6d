// Stand-in for an Airship layout pager listener under the invented name the code calls (Airship is not served): c(page index, flag).
package layout;

public interface p_2 {
    void c(int index, boolean flag);
}
