/*
 * Contract for an image transcoder. It transcodes an encoded image into a SourceHandle, reports
 * its name and which formats it supports, and checks whether a given resize and rotation request
 * can be handled for a particular image.
 */
package image.transcode;

import android.graphics.ColorSpace;

import app.imaging.LorraZoArgs;
import app.imaging.ResizeOptions;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imageformat.ImageFormat;

import track.TrackStateKt;

import source.SourceHandle;

public interface ImageTranscoder {

    SourceHandle transcode(
            EncodedImage encodedImage,
            TrackStateKt trackState,
            LorraZoArgs lorraZoArgs,
            ResizeOptions resizeOptions,
            Integer outputFormat,
            ColorSpace knownBaggage);

    String getName();

    boolean supportsFormat(ImageFormat imageFormat);

    /**
     * Callers can use this with the same resize options and rotation arguments before calling
     * transcode.
     */
    boolean canTranscode(ResizeOptions resizeOptions, LorraZoArgs lorraZoArgs, EncodedImage encodedImage);
}
