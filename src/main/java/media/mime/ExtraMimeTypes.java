package media.mime;

import dp.i_2;

import java.util.Map;

import entries.ConversationEntry;

/**
 * Extension-to-MIME pairs for mkv and glb files, kept apart from the platform table.
 */
public abstract class ExtraMimeTypes {
    public static final Map extraMimeTypes = i_2.I0(
            new ConversationEntry("mkv", "video/x-matroska"),
            new ConversationEntry("glb", "model/gltf-binary")
    );
}
