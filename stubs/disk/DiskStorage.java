// Stand-in for Fresco's DefaultDiskStorage under the invented name the code calls (Fresco is not served): content files under
// its root (one per resource id), its clock and error logger.
package disk;

public class DiskStorage {
    public static final int version = 100;
    public final java.io.File root;
    public final time.DefaultClock clock = new time.DefaultClock();
    public final errorlog.CacheErrorLogger errorLogger = new errorlog.CacheErrorLogger();

    public DiskStorage(java.io.File root) {
        this.root = root;
    }

    public java.io.File getContentFile(String resourceId) {
        return new java.io.File(root, resourceId + ".cnt");
    }
}
