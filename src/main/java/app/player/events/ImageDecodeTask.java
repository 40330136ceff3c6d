/*
 * Implements three callbacks over one set of fields whose types depend on the role. Method a
 * prepares and decodes an EncodedImage, invoke passes an EventTime and index to
 * AnalyticsListener.M, and execute schedules a transport context on an uploader's WorkScheduler.
 * Each method casts producer and context to its own types, so an instance must be built for the
 * method it is called through. Once a decode is attempted, the encoded image is closed on every
 * exit.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.imaging.ResizeOptions;
import app.imaging.RotationOptions;
import app.imaging.config.PipelineConfig;
import app.imaging.downsample.Downsampling;
import app.imaging.image.DecodedImage;
import app.imaging.image.ImageQuality;
import app.imaging.request.ImageRequest;
import app.sync.CriticalSection;
import app.transport.TransportContext;
import app.upload.Uploader;
import app.upload.WorkScheduler;
import app.uri.UriUtils;
import app.util.AppUtils;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.c;
import com.facebook.imagepipeline.producers.d;
import com.facebook.imagepipeline.producers.g1_2;
import com.facebook.imagepipeline.producers.h1_2;
import com.facebook.imagepipeline.producers.j0;
import com.facebook.imagepipeline.producers.k0_2;
import com.facebook.imagepipeline.producers.t_2;
import com.facebook.imagepipeline.producers.u_2;
import com.google.android.gms.internal.measurement.b6_2;

public final class ImageDecodeTask implements ListenerSet.Event, j0, CriticalSection {

    public final Object producer;
    public final Object context;
    /**
     * index is the downsampling argument in a, the int passed to M in invoke, and one less than
     * the attempt handed to schedule in execute.
     */
    public final int index;

    public ImageDecodeTask(int i, Object obj, Object obj2) {
        this.producer = obj;
        this.context = obj2;
        this.index = i;
    }

    // Samples and decodes the encoded image, then reports the outcome to the producer listener
    @Override
    public final void a(EncodedImage encodedImage, int status) {
        t_2 decoder = (t_2) this.producer;
        u_2 decodeProducer = (u_2) this.context;
        Intrinsics.checkNotNullParameter(decoder, "this$0");
        Intrinsics.checkNotNullParameter(decodeProducer, "this$1");
        if (encodedImage != null) {
            g1_2 producerContext = decoder.c_3;
            ImageRequest request = ((d) producerContext).x;
            // The format name is recorded under "image_format" before any decode check, so it is
            // present even when decoding is skipped.
            producerContext.e(encodedImage.getImageFormat().a, "image_format");
            Uri uri = request.sourceUri;
            String string = uri != null ? uri.toString() : null;
            encodedImage.setSource(string);
            // The sample size is set only when both conditions hold: decodeProducer.e is true or
            // c.l(status, 16) is false, and decodeProducer.f is true or the source URI is not a
            // network URI. Otherwise the image keeps its current sample size.
            if ((decodeProducer.e || !c.l(status, 16)) && (decodeProducer.f || !UriUtils.isNetworkUri(request.sourceUri))) {
                RotationOptions rotationOptions = request.rotationOptions;
                Intrinsics.checkNotNullExpressionValue(rotationOptions, "request.rotationOptions");
                encodedImage.setSampleSize(Downsampling.determineSampleSize(rotationOptions, request.resizeOptions, encodedImage, this.index));
            }
            d baseContext = (d) producerContext;
            ((PipelineConfig) baseContext.j0).options.getClass();
            int extrasValue = decoder.i;
            h1_2 listener = decoder.e;
            // Decoding goes ahead only if the format is AppUtils.jpegFormat or c.b(status) is
            // false, and decoder.g is false and the image is valid. Otherwise the method ends
            // without decoding.
            if ((encodedImage.getImageFormat() == AppUtils.jpegFormat || !c.b(status)) && (!decoder.g && EncodedImage.isValid(encodedImage))) {
                com.facebook.imageformat.c imageFormat = encodedImage.getImageFormat();
                String formatName;
                if (imageFormat == null || (formatName = imageFormat.a) == null) {
                    formatName = "unknown";
                }
                // For example, a 640 by 480 image gives "640x480", and a requested resize of 200
                // by 100 gives "200x100" below. Without resize options the requested size is
                // "unknown".
                String dimensions = encodedImage.getWidth() + "x" + encodedImage.getHeight();
                String sampleSize = String.valueOf(encodedImage.getSampleSize());
                boolean isLast = c.a(status);
                // isLastAndComplete needs c.a(status) true and c.l(status, 8) false. If either it
                // or isPlaceholder is true, length is the full encoded size and quality is
                // ImageQuality.FULL. Otherwise decoder.n and decoder.o supply them.
                boolean isLastAndComplete = isLast && !c.l(status, 8);
                boolean isPlaceholder = c.l(status, 4);
                ResizeOptions resizeOptions = baseContext.x.resizeOptions;
                String requestedSize;
                if (resizeOptions != null) {
                    requestedSize = resizeOptions.width + "x" + resizeOptions.height;
                } else {
                    requestedSize = "unknown";
                }
                try {
                    long queueTime;
                    k0_2 jobScheduler = decoder.h;
                    // Both scheduler fields are read under the scheduler's monitor, so writes made
                    // while holding that monitor cannot fall between the two reads.
                    synchronized (jobScheduler) {
                        queueTime = jobScheduler.i - jobScheduler.h;
                    }
                    String uriString = ((d) producerContext).x.sourceUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "producerContext.imageRequest.sourceUri.toString()");
                    int length = !isLastAndComplete && !isPlaceholder ? decoder.n(encodedImage) : encodedImage.getSize();
                    ImageQuality quality;
                    if (!isLastAndComplete && !isPlaceholder) {
                        quality = decoder.o();
                    } else {
                        quality = ImageQuality.FULL;
                    }
                    // listener.d runs before decoding. Afterwards k follows if an Exception is
                    // thrown, and j follows otherwise, both under the same "DecodeProducer" name.
                    listener.d(producerContext, "DecodeProducer");
                    DecodedImage decodedImage = null;
                    try {
                        try {
                            Intrinsics.checkNotNullExpressionValue(quality, "quality");
                            decodedImage = decoder.r(encodedImage, length, quality);
                        } catch (DecodeException e) {
                            EncodedImage failedImage = e.x;
                            // Logs the message, the URI, the first 10 bytes as hex and the size of
                            // the image carried by the exception, then rethrows so the outer
                            // handler reports the failure.
                            b6_2.E(decoder.d, "%s, {uri: %s, firstEncodedBytes: %s, length: %d}", new Object[] {e.getMessage(), uriString, failedImage.getFirstBytesAsHexString(10), failedImage.getSize()});
                            throw e;
                        }
                        // A sample size other than 1 sets bit 16 in the status passed on to
                        // decoder.q; for example, status 1 becomes 17.
                        if (encodedImage.getSampleSize() != 1) {
                            status |= 16;
                        }
                    } catch (Exception exc) {
                        Intrinsics.checkNotNullExpressionValue(quality, "quality");
                        listener.k(producerContext, "DecodeProducer", exc, decoder.m(decodedImage, queueTime, quality, isLast, formatName, dimensions, requestedSize, sampleSize));
                        decoder.s(true);
                        decoder.b.e(exc);
                        return;
                    }
                    listener.j(producerContext, "DecodeProducer", decoder.m(decodedImage, queueTime, quality, isLast, formatName, dimensions, requestedSize, sampleSize));
                    decoder.t(encodedImage, decodedImage, extrasValue);
                    decoder.q(decodedImage, status);
                } finally {
                    EncodedImage.closeSafely(encodedImage);
                }
            }
        }
    }

    @Override
    public final void invoke(Object analyticsListener) {
        ((AnalyticsListener) analyticsListener).M((AnalyticsListener.EventTime) this.producer, this.index);
    }

    /**
     * Schedules with attempt index + 1 and false, so index 2 schedules attempt 3; always returns
     * null.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.producer;
        TransportContext transportContext = (TransportContext) this.context;
        int attempt = this.index + 1;
        ((WorkScheduler) uploader.workScheduler).schedule(transportContext, attempt, false);
        return null;
    }
}
