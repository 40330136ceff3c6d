// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): a proto parameters serialization holding its key template b (y type URL, x value, w output prefix).
package com.google.android.gms.internal.pal;

public class g_2 {
    public final Template b;

    public g_2(Template template) {
        this.b = template;
    }

    public static final class Template extends u3_2 {
        private final String typeUrl;
        private final byte[] value;
        private final Object outputPrefix;

        public Template(String typeUrl, byte[] value, Object outputPrefix) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.outputPrefix = outputPrefix;
        }

        public String y() {
            return typeUrl;
        }

        public byte[] x() {
            return value;
        }

        public Object w() {
            return outputPrefix;
        }
    }
}
