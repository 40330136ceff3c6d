// Stand-in for Glide's Encoder under the invented name the code calls (Glide is not served): writes data to a file.
package encode;

import java.io.File;

public interface Encoder {
    boolean writeToFile(Object data, File file, LoginClickAction options);
}
