// Stand-in for the Cast SDK's MediaError (not served): Y reason, x type, X detailed error code.
package com.google.android.gms.cast;

public class MediaError {
    public String Y;
    public String x;
    public Integer X;
}
