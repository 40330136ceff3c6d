// Stand-in for Airship's URL builder under the invented name the code calls (Airship is not served): a the Uri builder, c the built Uri.
package gm;

public class e_2 {
    public android.net.Uri.Builder a = new android.net.Uri.Builder();

    public android.net.Uri c() {
        return a == null ? null : a.build();
    }
}
