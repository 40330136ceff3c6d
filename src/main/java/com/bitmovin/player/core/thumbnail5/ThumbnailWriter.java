/*
 * Writes thumbnails as a WebVTT document: a header line, then for each thumbnail a blank line, a
 * start --> end timing line and its text. Seconds are converted to milliseconds before
 * TimeFormatter formats them, so a thumbnail from 2 to 4 seconds is formatted from 2000 and 4000
 * ms.
 */
package com.bitmovin.player.core.thumbnail5;

import ag.Intrinsics;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.sources.TimeFormatter;
import com.bitmovin.player.core.sources.TimeUnits;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ThumbnailWriter {
    public static final void writeThumbnails(FileOutputStream outputStream, ArrayList thumbnails) throws IOException {
        // Closing this writer on either path below also closes the given stream.
        OutputStreamWriter writer = new OutputStreamWriter(outputStream);
        try {
            writer.write("WEBVTT\n");
            Iterator<Thumbnail> it = thumbnails.iterator();
            while (it.hasNext()) {
                Thumbnail thumbnail = it.next();
                writer.write("\n");
                String timestamp = TimeFormatter.formatTime(TimeUnits.secondsToMillis(thumbnail.start)) + " --> " + TimeFormatter.formatTime(TimeUnits.secondsToMillis(thumbnail.end));
                Intrinsics.checkNotNullExpressionValue(timestamp, "toString(...)");
                writer.write(timestamp);
                writer.write("\n");
                writer.write(thumbnail.text);
                writer.write("\n");
            }
            writer.flush();
        } catch (Throwable th) {
            try {
                // A failure is rethrown only after the writer is closed, with the original
                // throwable passed to closeFinally.
                throw th;
            } finally {
                Intrinsics.closeFinally(writer, th);
            }
        }
        Intrinsics.closeFinally(writer, null);
    }
}
