/*
 * Loads a bitmap in the background from the first string argument: a network URL is opened and its
 * stream decoded with BitmapFactory, while any other string ends in an exception. A null string
 * returns null, and a caught exception is printed and leaves the result null.
 */
package com.bitmovin.player.core.image;

import ag.c1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.io.InputStream;
import java.net.URL;

public abstract class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
    @Override
    public final Bitmap doInBackground(String[] strArr) {
        c1.u(strArr, "strings");
        // This index sits outside the try block, so an empty array throws instead of returning
        // null.
        String str = strArr[0];
        Bitmap bitmap = null;
        if (str == null) {
            return null;
        }
        try {
            if (URLUtil.isNetworkUrl(str)) {
                try (InputStream inputStream = new URL(strArr[0]).openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            } else {
                // Non-network URLs are rejected; the thrown exception is caught below.
                c1.r(strArr[0]);
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
