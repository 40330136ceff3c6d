// Stand-in for the React Native WebView chrome client under the invented name the code calls (the library is not served): pending geolocation and media requests.
package vj;

import java.util.ArrayList;
import java.util.List;

public class c {
    public boolean e0;
    public android.webkit.GeolocationPermissions.Callback c0;
    public String d0;
    public android.webkit.PermissionRequest Y;
    public List<String> Z;
    public final ArrayList<String> f0 = new ArrayList<>();

    /** a: asks again for permissions still pending (the stand-in has no activity to ask). */
    public void a(List<String> permissions) {
    }
}
