// Stand-in for Fresco's buffered disk cache under the invented name the code calls (cache.ImageDiskCache; Fresco is not
// served): its byte stream copier.
package cache

import java.io.InputStream
import java.io.OutputStream

class ImageDiskCache {
    @JvmField val byteStreams = ByteStreams()

    class ByteStreams {
        fun copy(from: InputStream, to: OutputStream) = from.copyTo(to)
    }
}
