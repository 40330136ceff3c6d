// Stand-in: Kotlin's Intrinsics (areEqual, checkNotNullParameter) under the invented name checks.Checks; hands on to kotlin.jvm.internal.Intrinsics.
package checks;

public final class Checks {
    private Checks() {
    }

    /** React Native's Assertions: a value that must be there, a condition that must hold. */
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new AssertionError("Expected object to not be null!");
        return value;
    }

    public static void checkCondition(boolean condition) {
        if (!condition) throw new AssertionError("Expected condition to be true");
    }

    /** Play services' ApiExceptionUtil.fromStatus: the status as an exception. */
    public static Exception toException(com.google.android.gms.common.api.Status status) {
        return new RuntimeException("Status " + status);
    }

    /** Fresco's FileUtils.rename: moves the file, or fails with RenameException. */
    public static void rename(java.io.File source, java.io.File target) throws com.facebook.common.file.FileUtils.RenameException {
        if (!source.renameTo(target)) {
            Throwable cause = target.getParentFile() != null && !target.getParentFile().exists()
                    ? new com.facebook.common.file.FileUtils.ParentDirNotFoundException(target.getParent())
                    : new java.io.FileNotFoundException(source.getPath());
            throw new com.facebook.common.file.FileUtils.RenameException("Unknown error renaming " + source + " to " + target, cause);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
