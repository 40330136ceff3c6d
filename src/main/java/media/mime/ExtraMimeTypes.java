/*
 * Maps two file extensions, mkv and glb, to their MIME types in a read-only Kotlin map.
 */
package media.mime;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public abstract class ExtraMimeTypes {
    public static final Map extraMimeTypes = MapsKt.mapOf(
            new Pair("mkv", "video/x-matroska"),
            new Pair("glb", "model/gltf-binary")
    );
}
