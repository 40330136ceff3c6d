// Stand-in for Play services ads' signal outcome record under the invented name the code calls (not served): C its
// message, g its error, a whether it succeeded.
package com.google.android.gms.internal.ads;

public class qx0 {
    public String message;
    public Throwable error;
    public Boolean success;

    public void C(String message) {
        this.message = message;
    }

    public void g(Throwable error) {
        this.error = error;
        this.message = String.valueOf(error);
    }

    public void a(boolean success) {
        this.success = success;
    }
}
