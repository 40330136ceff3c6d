/*
 * Converts LinearAdUiConfig to and from a structure with one boolean element, requestsUi, at index
 * 0. Decoding switches on the indices it gets until -1, sets bit 0 of a mask when requestsUi is
 * read, and constructs the config from it. Encoding writes requestsUi at index 0 and closes the
 * structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.LinearAdUiConfig;

import kotlinx.serialization.UnknownFieldException;

public final class LinearAdUiConfigSerializer implements pp.c {
    public static final LinearAdUiConfigSerializer INSTANCE = new LinearAdUiConfigSerializer();

    public static final sp.g1_2 descriptor = l5.c.p(
            "com.bitmovin.player.api.advertising.LinearAdUiConfig",
            null,
            1,
            "requestsUi",
            false
    );

    private LinearAdUiConfigSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        rp.a_2 composite = decoder.c(descriptor);
        composite.l();

        boolean requestsUi = false;
        boolean decodeElements = true;
        // One bit per decoded element; element 0 is required
        int readMask = 0;

        while (decodeElements) {
            int index = composite.i(descriptor);
            switch (index) {
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    requestsUi = composite.w(descriptor, 0);
                    readMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(descriptor);

        // An input without requestsUi, such as an empty structure, leaves readMask at 0, and 0 & 1
        // = 0 fails the test. The method then throws rather than defaulting requestsUi to false.
        if (1 != (readMask & 1)) {
            xg.z1_2.q(readMask, 1, descriptor);
            throw null;
        }

        return new LinearAdUiConfig(requestsUi);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        LinearAdUiConfig config = (LinearAdUiConfig) value;

        z6.b_2 output = (z6.b_2) encoder.c(descriptor);

        output.x(descriptor, 0, config.requestsUi);
        output.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
