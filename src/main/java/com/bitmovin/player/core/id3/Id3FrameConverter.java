/*
 * Maps one engine ID3 frame to its player API counterpart by testing the frame's runtime class in
 * a fixed order and copying that frame's fields into a new API frame. No state is kept, so calls
 * may come in any order from any caller.
 */
package com.bitmovin.player.core.id3;

import com.bitmovin.media3.extractor.metadata.id3.BinaryFrame;
import com.bitmovin.media3.extractor.metadata.id3.CommentFrame;
import com.bitmovin.media3.extractor.metadata.id3.Id3Frame;
import com.bitmovin.media3.extractor.metadata.id3.PrivFrame;
import com.bitmovin.media3.extractor.metadata.id3.TextInformationFrame;
import com.bitmovin.media3.extractor.metadata.id3.UrlLinkFrame;

/**
 * Turns the engine's ID3 frames into the player API's frames (text, URL, private, comment; any
 * other kind as a binary frame: its data when it has some, else none). Its caller:
 * core/metadata/MetadataConverter.
 */
public final class Id3FrameConverter {
    private Id3FrameConverter() {
    }

    /**
     * The type checks run in a fixed order: text, URL link, private, comment. A null frame matches
     * none of them and then throws a NullPointerException when frame.id is read.
     */
    public static com.bitmovin.player.api.metadata.id3.Id3Frame convert(Id3Frame frame) {
        if (frame instanceof TextInformationFrame) {
            TextInformationFrame text = (TextInformationFrame) frame;
            return new com.bitmovin.player.api.metadata.id3.TextInformationFrame(text.id, text.description, text.value);
        }
        if (frame instanceof UrlLinkFrame) {
            UrlLinkFrame url = (UrlLinkFrame) frame;
            return new com.bitmovin.player.api.metadata.id3.UrlLinkFrame(url.id, url.description, url.url);
        }
        if (frame instanceof PrivFrame) {
            PrivFrame priv = (PrivFrame) frame;
            return new com.bitmovin.player.api.metadata.id3.PrivFrame(priv.id, priv.owner, priv.privateData);
        }
        if (frame instanceof CommentFrame) {
            CommentFrame comment = (CommentFrame) frame;
            return new com.bitmovin.player.api.metadata.id3.CommentFrame(comment.id, comment.language, comment.description, comment.text);
        }
        // A BinaryFrame keeps its own data array as it is. Any other unmatched kind gets a fresh
        // zero-length array, and only its id is carried over.
        byte[] data = frame instanceof BinaryFrame ? ((BinaryFrame) frame).data : new byte[0];
        return new com.bitmovin.player.api.metadata.id3.BinaryFrame(frame.id, data);
    }
}
