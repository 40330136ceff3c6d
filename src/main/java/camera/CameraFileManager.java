package camera;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The file a photo from the camera is written to (CommentCreationFragment calls it): made in the
 * app's pictures folder, its path kept until the result is read back.
 */
public final class CameraFileManager {
    public final int kind;
    public String filePath;

    public CameraFileManager(int kind) {
        this.kind = kind;
    }

    public File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir != null ? dir : context.getCacheDir());
        filePath = image.getAbsolutePath();
        return image;
    }
}
