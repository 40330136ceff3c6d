// Stand-in for Play services measurement internals: a user attribute parcel under the name the code calls (not served): only the members the code calls.
package app.config;

public class q3_2 {
    public String y;
    public Object value;

    public Object zza() {
        return value;
    }
}
