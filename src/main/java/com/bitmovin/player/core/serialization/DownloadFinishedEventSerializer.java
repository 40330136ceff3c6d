/*
 * Reads and writes a SourceEvent.DownloadFinished as a structure with seven required elements, in
 * descriptor order: downloadType, url, lastRedirectLocation, downloadTime, httpStatus, size,
 * isSuccess. a fills locals by tag and records each tag in a bit mask. It builds the event only
 * when all seven bits are set. b writes the same seven indexes in the same order, so the static
 * block, the switch and the writer must be kept in step.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

import kotlinx.serialization.UnknownFieldException;

public final class DownloadFinishedEventSerializer implements pp.c {
    public static final DownloadFinishedEventSerializer INSTANCE = new DownloadFinishedEventSerializer();
    public static final sp.g1_2 descriptor;

    private DownloadFinishedEventSerializer() {
    }

    @Override
    public qp.g_2 e() {
        return descriptor;
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.a_2 beginNested = decoder.c(pluginGeneratedSerialDescriptor);
        beginNested.l();
        // Bit mask of the elements that were read.
        int readMask = 0;
        // These starting values are never used in a result, because the mask check below rejects
        // any input that leaves out an element.
        HttpRequestType downloadType = null;
        String url = null;
        String lastRedirectLocation = null;
        int httpStatus = 0;
        boolean isSuccess = false;
        double downloadTime = 0.0d;
        long size = 0;
        boolean endStructure = true;
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            switch (readTag) {
                case -1:
                    endStructure = false;
                    break;
                case 0:
                    // downloadType is the only enum element. Its serializer is built from the
                    // HttpRequestType name and a fresh values() array each time tag 0 is read.
                    downloadType = (HttpRequestType) beginNested.p(pluginGeneratedSerialDescriptor, 0, z6.b_2.t("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), downloadType);
                    readMask |= 1;
                    break;
                case 1:
                    url = beginNested.d(pluginGeneratedSerialDescriptor, 1);
                    readMask |= 2;
                    break;
                case 2:
                    // lastRedirectLocation is read with t rather than d and passes the value read
                    // so far, yet it is still counted as required in the mask.
                    lastRedirectLocation = (String) beginNested.t(pluginGeneratedSerialDescriptor, 2, sp.r1_2.a, lastRedirectLocation);
                    readMask |= 4;
                    break;
                case 3:
                    downloadTime = beginNested.C(pluginGeneratedSerialDescriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    // httpStatus and size are stored after their bits are set. The order does not
                    // matter because nothing between those lines can throw.
                    int readInt = beginNested.o(pluginGeneratedSerialDescriptor, 4);
                    readMask |= 16;
                    httpStatus = readInt;
                    break;
                case 5:
                    long readLong = beginNested.m(pluginGeneratedSerialDescriptor, 5);
                    readMask |= 32;
                    size = readLong;
                    break;
                case 6:
                    isSuccess = beginNested.w(pluginGeneratedSerialDescriptor, 6);
                    readMask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(readTag);
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);
        // 127 is bits 1 to 64 together, one per element. For example, input without size gives 127
        // - 32 = 95, so the check fails.
        if (127 != (readMask & 127)) {
            xg.z1_2.q(readMask, 127, pluginGeneratedSerialDescriptor);
            throw null;
        }
        // Constructor arguments follow the element order 0 to 6, so a reordered descriptor would
        // also need this call reordered.
        return new SourceEvent.DownloadFinished(downloadType, url, lastRedirectLocation, downloadTime, httpStatus, size, isSuccess);
    }

    @Override
    public void b(rp.d encoder, Object downloadFinishedEvent) {
        SourceEvent.DownloadFinished event = (SourceEvent.DownloadFinished) downloadFinishedEvent;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(event, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.b_2 beginNested = encoder.c(pluginGeneratedSerialDescriptor);
        sp.b0_2 downloadTypeSerializer = z6.b_2.t("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values());
        z6.b_2 elementWriter = (z6.b_2) beginNested;
        elementWriter.E(pluginGeneratedSerialDescriptor, 0, downloadTypeSerializer, event.downloadType);
        elementWriter.F(pluginGeneratedSerialDescriptor, 1, event.url);
        // lastRedirectLocation goes through p with sp.r1_2.a, the same serializer the reader
        // passes to t for index 2.
        elementWriter.p(pluginGeneratedSerialDescriptor, 2, sp.r1_2.a, event.lastRedirectLocation);
        elementWriter.y(pluginGeneratedSerialDescriptor, 3, event.downloadTime);
        // C takes the index first and the descriptor last, unlike y, D and x around it.
        elementWriter.C(4, event.httpStatus, pluginGeneratedSerialDescriptor);
        elementWriter.D(pluginGeneratedSerialDescriptor, 5, event.size);
        elementWriter.x(pluginGeneratedSerialDescriptor, 6, event.isSuccess);
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        // Seven elements are declared, and every one is added with false, which matches the full
        // 127 mask in a.
        sp.g1_2 descriptor2 = l5.c.p("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7, "downloadType", false);
        descriptor2.j("url", false);
        descriptor2.j("lastRedirectLocation", false);
        descriptor2.j("downloadTime", false);
        descriptor2.j("httpStatus", false);
        descriptor2.j("size", false);
        descriptor2.j("isSuccess", false);
        descriptor = descriptor2;
    }
}
