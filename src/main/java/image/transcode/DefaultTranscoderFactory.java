/*
 * Creates a JPEG transcoder carrying an option fixed when the factory is built.
 */
package image.transcode;

import com.facebook.imageformat.ImageFormat;

public final class DefaultTranscoderFactory implements ImageTranscoderFactory {

    public final int transcoderOption;

    public DefaultTranscoderFactory(int transcoderOption) {
        this.transcoderOption = transcoderOption;
    }

    @Override
    public final ImageTranscoder createImageTranscoder(ImageFormat imageFormatForm,
                                                       boolean conversationAwareMarker) {
        // The image format is ignored, so every format gets a new JpegTranscoder built from the
        // marker flag and the stored option.
        return new JpegTranscoder(conversationAwareMarker, transcoderOption);
    }
}
