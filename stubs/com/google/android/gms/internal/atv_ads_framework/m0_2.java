// Stand-in for a protobuf-lite internal inside a Play services library under the invented name the code calls (not served): the writer over an output stream.
package com.google.android.gms.internal.atv_ads_framework;

public class m0_2 {
    public final l0_2 output;

    public m0_2(l0_2 output) {
        this.output = output;
        output.g = this;
    }
}
