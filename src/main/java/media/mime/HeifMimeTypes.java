/*
 * Holds the platform MimeTypeMap singleton and two HEIF/HEIC tables, built by b_2.c from the same
 * four strings with their order swapped.
 */
package media.mime;

import android.webkit.MimeTypeMap;

import com.velronix.b_2;

import java.util.Map;

public abstract class HeifMimeTypes {

    public static final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

    public static final Map heifToMime = b_2.c("image/heif", "heif", "image/heic", "heic");

    public static final Map mimeToHeif = b_2.c("heif", "image/heif", "heic", "image/heic");
}
