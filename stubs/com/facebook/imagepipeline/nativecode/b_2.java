// Stand-in for the merged class the code calls as com.facebook.imagepipeline.nativecode.b_2 (an invented name,
// not Fresco): only the called members; b is the native modules' shared HTTP call factory.
package com.facebook.imagepipeline.nativecode;

public class b_2 {
    public static http.OkHttpCallFactory b;
}
