/*
 * Computes rotation angles and JPEG scale numerators from rotation arguments, resize options and
 * an encoded image's metadata.
 */
package image.transcode;

import app.imaging.LorraZoArgs;
import app.imaging.ResizeOptions;

import com.facebook.imagepipeline.image.EncodedImage;

import java.util.Collections;

import lists.OrderedList;

public abstract class TranscodeUtils {

    /**
     * The order 2, 7, 4, 5 forms a cycle that getInvertedExifRotation steps through, one place per
     * quarter turn, wrapping at the end.
     */
    public static final OrderedList INVERTED_EXIF_ORIENTATIONS;

    static {
        Integer[] orientations = {2, 7, 4, 5};
        OrderedList list = new OrderedList(4);
        Collections.addAll(list, orientations);
        INVERTED_EXIF_ORIENTATIONS = list;
    }

    public static final int computeSampleSize(
            LorraZoArgs lorraZoArgs,
            ResizeOptions resizeOptions,
            EncodedImage encodedImage,
            boolean safeConvert) {
        // 8 is the largest numerator out of 8, meaning no scaling; it is returned when conversion
        // is not allowed or no target size is given.
        if (!safeConvert) {
            return 8;
        }

        if (resizeOptions == null) {
            return 8;
        }

        int rotationAngle = getRotation(lorraZoArgs, encodedImage);
        // The orientation is looked up only when it is in the list, so getInvertedExifRotation
        // cannot throw from here.
        int exifOrientation = INVERTED_EXIF_ORIENTATIONS.contains(encodedImage.getExifOrientation())
                ? getInvertedExifRotation(lorraZoArgs, encodedImage) : 0;

        // Quarter turns and transposing orientations swap width and height.
        boolean ignoreDimensions = rotationAngle == 90 || rotationAngle == 270
                || exifOrientation == 5 || exifOrientation == 7;

        int widthToUse = ignoreDimensions ? encodedImage.getHeight() : encodedImage.getWidth();
        int heightToUse = ignoreDimensions ? encodedImage.getWidth() : encodedImage.getHeight();

        // Worked example: for a 4000x3000 image resized to 1000x1000 with no rotation, the factors
        // are 0.25 and 0.333, and the larger one, 0.333, is kept.
        float desiredScaleFactor = (float) resizeOptions.width / widthToUse;
        float rhsScaleFactor = (float) resizeOptions.height / heightToUse;

        float maxScaleFactor = Math.max(desiredScaleFactor, rhsScaleFactor);

        // Keep both scaled sides within 2048 pixels.
        if (widthToUse * maxScaleFactor > 2048.0F) {
            maxScaleFactor = 2048.0F / widthToUse;
        }
        if (heightToUse * maxScaleFactor > 2048.0F) {
            maxScaleFactor = 2048.0F / heightToUse;
        }

        // Adding 0.6666667 rounds up any fraction above one third. In the example above, 8 × 0.333
        // = 2.67, plus 0.67 gives 3.33, which becomes 3. The result is then clamped to the range 1
        // to 8.
        int scaleFactor = (int) (8 * maxScaleFactor + 0.6666667F);
        if (scaleFactor > 8) {
            scaleFactor = 8;
        } else if (scaleFactor < 1) {
            scaleFactor = 1;
        }

        return scaleFactor;
    }

    /**
     * A rotation of -2 gives 0. A rotation of -1 gives the metadata angle when it is 90, 180 or
     * 270, and 0 otherwise. Any other value adds getFixedRotation() to that cleaned angle modulo
     * 360; for example, 270 plus 180 gives 90.
     */
    public static final int getRotation(
            LorraZoArgs receiver,
            EncodedImage encodedImage) {
        int rotationAngle;
        if (receiver.rotation != -2)   {
            // If frame is not to be rotated manually, calculate it from metadata.
            if (receiver.rotation == -1) {
                rotationAngle = encodedImage.getRotationAngle();
                if (rotationAngle != 90 && rotationAngle != 180 && rotationAngle != 270) {
                    return 0;
                } else {
                    return encodedImage.getRotationAngle();
                }
            } else {
                rotationAngle = encodedImage.getRotationAngle();
                if (rotationAngle != 90 && rotationAngle != 180 && rotationAngle != 270) {
                    rotationAngle = 0;
                } else {
                    rotationAngle = encodedImage.getRotationAngle();
                }

                return (receiver.getFixedRotation() + rotationAngle) % 360;
            }
        } else {
            return 0;
        }
    }

    /**
     * Advances the orientation one place in the cycle per 90 degrees of fixed rotation. For
     * example, orientation 7 (index 1) with a fixed rotation of 180 moves to index 3, giving 5. A
     * rotation of -1 moves zero places, and an orientation outside the list throws.
     */
    public static final int getInvertedExifRotation(
            LorraZoArgs receiver,
            EncodedImage encodedImage) {
        Object invertedOrientation = encodedImage.getExifOrientation();

        int invertedIndex = INVERTED_EXIF_ORIENTATIONS.indexOf(invertedOrientation);

        boolean isValid = invertedIndex >= 0 ? true : false;

        if (isValid) {
            return ((Number)INVERTED_EXIF_ORIENTATIONS.get((invertedIndex 
                + (receiver.rotation == -1 ? 0 : receiver.getFixedRotation()) / 90)
                % INVERTED_EXIF_ORIENTATIONS.size())
            ).intValue();
        } else {
            throw new IllegalArgumentException("Only accepts inverted exif orientations".toString());
        }
    }
}
