// Stand-in for React Native Share's path helper (not served): the file path a file or content URI stands for.
package sharing;

import android.database.Cursor;
import android.net.Uri;
import com.facebook.react.bridge.ReactApplicationContext;

public final class ShareFileUtils {
    private ShareFileUtils() {
    }

    public static String resolvePath(ReactApplicationContext context, Uri uri, Boolean useInternalStorage) {
        if ("file".equals(uri.getScheme()) || context == null) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
