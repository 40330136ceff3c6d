// Stand-in for the Cast SDK's session state store under the invented name the code calls (not served): its logger (i)
// and b, which records the store's failure code.
package com.google.android.gms.internal.cast;

public class u_2 {
    public static final tc.b_2 i = new tc.b_2("SessionStateStore");
    public int failureCode;

    public void b(int code) {
        failureCode = code;
    }
}
