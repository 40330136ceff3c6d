// Stand-in for Fresco's ImageFormat (Fresco is not served): an image format's name and file extension.
package com.facebook.imageformat;

public final class ImageFormat {
    public final String name;
    public final String fileExtension;

    public ImageFormat(String name, String fileExtension) {
        this.name = name;
        this.fileExtension = fileExtension;
    }
}
