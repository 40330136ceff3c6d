// Stand-in for a Play services ads flag under the invented name mh_2 (not served): its name and default value.
package com.google.android.gms.internal.ads;

public class mh_2 {
    public final String name;
    public final Object defaultValue;

    public mh_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
