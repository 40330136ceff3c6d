// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the key template builder: h type URL, i value, g output prefix, d builds.
package com.google.android.gms.internal.ads;

public class fg1 {
    private final gg1 template = new gg1();

    public void h(String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public void i(byte[] value) {
        template.value = value;
    }

    public void g(Object prefix) {
        template.prefix = (zg1) prefix;
    }

    public Object d() {
        return template;
    }
}
