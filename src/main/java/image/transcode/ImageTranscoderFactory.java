/*
 * Creates a transcoder for an image format and a marker flag.
 */
package image.transcode;

import com.facebook.imageformat.ImageFormat;

public interface ImageTranscoderFactory {

    ImageTranscoder createImageTranscoder(ImageFormat imageFormat,
                                          boolean conversationAwareMarker);
}
