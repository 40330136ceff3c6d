// Stand-in for Fresco's ImageFormat as the code calls it (com.facebook.imageformat.c, an invented name; Fresco is not served): a is its name.
package com.facebook.imageformat;

public final class c {
    public final String a;

    public c(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
