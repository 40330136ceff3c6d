/*
 * Extends the media3 MediaCodecVideoRenderer to report decoder retries, decoder fallbacks and
 * rendered frames to an InternalRendererReporting callback, and to widen the surface workaround
 * check with a list of device descriptions. A0 and s0 build decoder events, while a1 and b1 report
 * a FrameRendered once the base call returns. R0 asks the base class first and only then scans the
 * list against Build.MODEL and Build.DEVICE. The codecEnabled flag, which starts true, gates L0.
 */
package com.bitmovin.player.core.renderer;

import ag.c1;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.bitmovin.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.video.MediaCodecVideoRenderer;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.api.DeviceDescription;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CustomVideoRenderer extends MediaCodecVideoRenderer {

    public final InternalRendererReporting internalRendererReporting;
    public final List devicesWithSurfaceWorkaround;
    /**
     * Starts true in the constructor; while false, L0 returns false without asking the base class.
     */
    public boolean codecEnabled;

    public CustomVideoRenderer(List devicesThatRequireSurfaceWorkaround,
                               InternalRendererReporting onInternalRendererReporting,
                               Context context,
                               DefaultMediaCodecAdapterFactory codecAdapterFactory,
                               MediaCodecSelector mediaCodecSelector,
                               boolean enableDecoderFallback,
                               Handler eventHandler,
                               VideoRendererEventListener eventListener) {
        super(context, codecAdapterFactory, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener);
        c1.u(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        c1.u(onInternalRendererReporting, "onInternalRendererReporting");
        c1.u(context, "context");
        c1.u(codecAdapterFactory, "codecAdapterFactory");
        c1.u(mediaCodecSelector, "mediaCodecSelector");
        this.devicesWithSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
        this.internalRendererReporting = onInternalRendererReporting;
        this.codecEnabled = true;
    }

    @Override
    public final void A0(MediaCodecInfo codecInfo) {
        RendererEvent.DecoderInitRetry decoderInitRetry = new RendererEvent.DecoderInitRetry(codecInfo);
        // Each call reports a new DecoderInitRetry for codecInfo, as CustomAudioRenderer does.
        this.internalRendererReporting.report(y, decoderInitRetry);
    }

    @Override
    public final boolean L0(MediaCodecInfo codecInfo) {
        // Short-circuit order matters: when codecEnabled is false, super.L0 is never called, so
        // the base check has no say.
        return this.codecEnabled && super.L0(codecInfo);
    }

    @Override
    public final boolean R0(String name) {
        c1.u(name, "name");
        // A true from the base class returns at once, so the device list is only consulted when
        // the base says no.
        boolean surfaceWorkaround = super.R0(name);
        if (!surfaceWorkaround) {
            // The workaround is also needed when this device matches one of the configured descriptions
            Iterable devices = this.devicesWithSurfaceWorkaround;
            // An empty collection returns false without building an iterator; the loop below would
            // reach the same result.
            if (devices instanceof Collection && ((Collection) devices).isEmpty()) {
                return false;
            }

            Iterator iterator = devices.iterator();
            while (iterator.hasNext()) {
                // Entries are cast to DeviceDescription, so an element of any other type fails
                // here with ClassCastException.
                DeviceDescription description = (DeviceDescription) iterator.next();
                boolean matches;
                // A ModelName entry is checked against Build.MODEL and a DeviceName entry against
                // Build.DEVICE, each via c1.k with the entry's name.
                if (description instanceof DeviceDescription.ModelName) {
                    String MODEL = Build.MODEL;
                    c1.t(MODEL, "MODEL");
                    String modelName = ((DeviceDescription.ModelName) description).name;
                    if (c1.k(MODEL, modelName)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else if (description instanceof DeviceDescription.DeviceName) {
                    String DEVICE = Build.DEVICE;
                    c1.t(DEVICE, "DEVICE");
                    String deviceName = ((DeviceDescription.DeviceName) description).name;
                    if (c1.k(DEVICE, deviceName)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    // Any other DeviceDescription subtype throws, but only if the scan reaches it:
                    // in a list holding a matching DeviceName followed by such an entry, the match
                    // returns true first.
                    throw new NoWhenBranchMatchedException();
                }
                // The first matching entry ends the scan, so later entries are never checked; if
                // none matches, the method returns false.
                if (matches) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void a1(MediaCodecAdapter codec, int index, long presentationTimeUs) {
        c1.u(codec, "codec");
        // The base call runs first, so FrameRendered is reported only after it returns, and not at
        // all if it throws.
        super.a1(codec, index, presentationTimeUs);
        RendererEvent.FrameRendered frameRendered = RendererEvent.FrameRendered.INSTANCE;
        this.internalRendererReporting.report(y, frameRendered);
    }

    @Override
    public final void b1(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        c1.u(codec, "codec");
        super.b1(codec, index, presentationTimeUs, releaseTimeNs);
        // This overload also takes releaseTimeNs but reports the same FrameRendered singleton as
        // a1, so listeners cannot tell the two paths apart.
        RendererEvent.FrameRendered frameRendered = RendererEvent.FrameRendered.INSTANCE;
        this.internalRendererReporting.report(y, frameRendered);
    }

    @Override
    public final void s0(MediaCodecInfo audioCodecInfo, MediaCodecRenderer.DecoderInitializationException previousDecoderInitializationException, MediaCodecInfo fallbackMediaCodecInfo) {
        previousDecoderInitializationException.getMessage();
        // Only a non-null fallback is reported; the parameter named audioCodecInfo becomes the
        // event's failedMediaCodecInfo.
        if (fallbackMediaCodecInfo != null) {
            RendererEvent.DecoderInitFallback decoderInitFallback = new RendererEvent.DecoderInitFallback(audioCodecInfo, previousDecoderInitializationException, fallbackMediaCodecInfo);
            this.internalRendererReporting.report(y, decoderInitFallback);
        }
    }
}
