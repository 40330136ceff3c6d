// Stand-in for a Cast SDK service connection under the invented name the code calls (not served): m sends the stop request (counted).
package tc;

public class f_2 {
    public int requests;

    public void m() {
        requests++;
    }
}
