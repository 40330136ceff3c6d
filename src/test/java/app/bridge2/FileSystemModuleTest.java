/*
 * Exercises the ReactNativeBlobUtil file calls through the Bridge against a JUnit temporary folder
 * that is deleted after each test. One test writes bytes, appends more and reads them back both as
 * text and as base64. The other checks the reject codes for a missing file, a read with transform,
 * and a write whose parent path is a plain file.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import java.io.File;
import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileSystemModuleTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void writesAppendsAndReadsBackAFile() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        // The notes directory does not exist yet, so the first write also has to create the parent
        // directory.
        String path = new File(dir.getRoot(), "notes/a.txt").getPath();
        // writeFileArray takes a path, a byte array and an append flag, and resolves with the
        // count of bytes written: 2 for [104,105] here, then 1 for the appended [33].
        assertEquals("resolve 2", bridge.call("ReactNativeBlobUtil", "writeFileArray", new JSONArray().put(path).put(new JSONArray("[104,105]")).put(false)));
        assertEquals("resolve 1", bridge.call("ReactNativeBlobUtil", "writeFileArray", new JSONArray().put(path).put(new JSONArray("[33]")).put(true)));
        assertEquals("resolve hi!", bridge.call("ReactNativeBlobUtil", "readFile", new JSONArray().put(path).put("utf8").put(false)));
        assertEquals("resolve aGkh", bridge.call("ReactNativeBlobUtil", "readFile", new JSONArray().put("file://" + path).put("base64").put(false)));
    }

    @Test
    public void readAndWriteErrorsAnswerTheirCodes() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        String file = dir.newFile("a.txt").getPath();
        String missing = new File(dir.getRoot(), "none.txt").getPath();
        assertTrue(bridge.call("ReactNativeBlobUtil", "readFile", new JSONArray().put(missing).put("utf8").put(false)).startsWith("reject ENOENT: No such file '" + missing + "'"));
        // Passing true as the third readFile argument makes the read reject with EUNSPECIFIED.
        assertTrue(bridge.call("ReactNativeBlobUtil", "readFile", new JSONArray().put(file).put("utf8").put(true)).startsWith("reject EUNSPECIFIED: Read file with transform"));
        // The parent of sub/b.txt would lie under a plain file, so creating it fails with ENOTDIR
        // and nothing is written.
        assertEquals("reject ENOTDIR: Failed to create parent directory of '" + file + "/sub/b.txt'",
                bridge.call("ReactNativeBlobUtil", "writeFileArray", new JSONArray().put(file + "/sub/b.txt").put(new JSONArray("[1]")).put(false)));
    }
}
