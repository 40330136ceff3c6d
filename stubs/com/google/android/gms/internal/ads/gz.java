// Stand-in for the ads SDK's DI component under the invented name the code calls (not served): the providers the
// ad loader graph reads (Play services local service l0 and m0, executor d, app state A, hybrid context y, filter k).
package com.google.android.gms.internal.ads;

public class gz {
    public no1 l0;
    public no1 m0;
    public no1 d;
    public jo1 A;
    public no1 y;
    public yy k;
}
