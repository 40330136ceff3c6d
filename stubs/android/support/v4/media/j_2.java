// Stand-in for the media compat library's MediaServiceConnection (type and called members) under the name the code calls (not served): only the members the code calls.
package android.support.v4.media;

public class j_2 {
    public Object y;

    public void a(String method) {
    }
}
