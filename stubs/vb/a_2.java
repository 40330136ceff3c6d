// Stand-in for a Play services object under the invented name the code calls (not served): z releases it.
package vb;

public class a_2 {
    public boolean released;

    public void z() {
        released = true;
    }
}
