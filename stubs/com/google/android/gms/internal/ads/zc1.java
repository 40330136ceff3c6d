// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): a serialized key (type URL, value, material type, output prefix, id).
package com.google.android.gms.internal.ads;

public final class zc1 {
    public final String typeUrl;
    public final byte[] value;
    public final cg1 materialType;
    public final zg1 outputPrefix;
    public final Integer idRequirement;

    private zc1(String typeUrl, byte[] value, cg1 materialType, zg1 outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl; this.value = value; this.materialType = materialType; this.outputPrefix = outputPrefix; this.idRequirement = idRequirement;
    }

    public static zc1 a(String typeUrl, byte[] value, cg1 materialType, zg1 outputPrefix, Integer idRequirement) {
        return new zc1(typeUrl, value, materialType, outputPrefix, idRequirement);
    }
}
