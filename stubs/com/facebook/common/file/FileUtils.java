// Stand-in for Fresco's FileUtils exceptions (Fresco is not served).
package com.facebook.common.file;

/**
 * Only exceptions here; Fresco's FileUtils also offers mkdirs and rename.
 */
public final class FileUtils {
    public static class RenameException extends java.io.IOException {
        public RenameException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class ParentDirNotFoundException extends java.io.IOException {
        public ParentDirNotFoundException(String message) {
            super(message);
        }
    }
}
