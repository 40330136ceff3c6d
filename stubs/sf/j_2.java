// Stand-in for Material's package-private DropdownMenuEndIconDelegate under the invented name sf.j_2: the popup's
// dirty flag (m), the time it was last shown (o) and the show/hide toggle (u) that the app's touch listener calls.
package sf;

public class j_2 {
    public android.widget.EditText h;
    public android.view.View d;
    public boolean m;
    public long o;

    public void u() {
    }
}
