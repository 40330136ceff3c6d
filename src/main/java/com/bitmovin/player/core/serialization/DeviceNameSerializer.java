/*
 * Reads and writes a DeviceDescription.DeviceName as a structure with one required element, name,
 * at index 0. The descriptor is built once in the static block and used both to open and to close
 * the nested structure in a and in b.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.UnknownFieldException;

public final class DeviceNameSerializer implements pp.c {
    public static final DeviceNameSerializer INSTANCE = new DeviceNameSerializer();
    public static final sp.g1_2 descriptor;

    private DeviceNameSerializer() {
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
        String name = null;
        boolean endStructure = true;
        // Bit mask of the elements that were read.
        int readMask = 0;
        // The loop runs until tag -1. Tag 0 stores name and sets bit 1, and any other tag raises
        // UnknownFieldException.
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            if (readTag == -1) {
                endStructure = false;
            } else if (readTag == 0) {
                name = beginNested.d(pluginGeneratedSerialDescriptor, 0);
                readMask |= 1;
            } else {
                throw new UnknownFieldException(readTag);
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);
        // Without bit 1 the input held no name, and the branch ends in a throw instead of building
        // a DeviceName.
        if (1 != (readMask & 1)) {
            xg.z1_2.q(readMask, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new DeviceDescription.DeviceName(name);
    }

    @Override
    public void b(rp.d encoder, Object deviceName) {
        DeviceDescription.DeviceName name = (DeviceDescription.DeviceName) deviceName;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(name, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        z6.b_2 elementWriter = (z6.b_2) encoder.c(pluginGeneratedSerialDescriptor);
        // name is the only element written, at index 0, which is the index the reader expects.
        elementWriter.F(pluginGeneratedSerialDescriptor, 0, name.name);
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        descriptor = l5.c.p("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1, "name", false);
    }
}
