// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): a proto key serialization: a type URL, c value, e output prefix, f id requirement.
package com.google.android.gms.internal.pal;

public class f_2 extends i_2 {
    public final String a;
    public final byte[] c;
    public final Object e;
    public final Integer f;

    public f_2(String typeUrl, byte[] value, Object outputPrefix, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = outputPrefix;
        this.f = idRequirement;
    }
}
