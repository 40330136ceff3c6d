// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class DataSourceUtil {
    private DataSourceUtil() {}
    /** readToEnd */
    public static byte[] b(DataSource dataSource) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = dataSource.read(buf, 0, buf.length)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }
    public static byte[] readToEnd(DataSource dataSource) throws IOException { return b(dataSource); }
    /** closeQuietly */
    public static void a(DataSource dataSource) { try { if (dataSource != null) dataSource.close(); } catch (IOException ignored) { } }
}
