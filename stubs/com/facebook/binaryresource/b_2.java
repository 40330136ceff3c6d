// Stand-in for Fresco's FileBinaryResource under the invented name the code calls (Fresco is not served): a cached file.
package com.facebook.binaryresource;

public class b_2 {
    public final java.io.File file;

    public b_2(java.io.File file) {
        this.file = file;
    }
}
