// Stand-in for the IMA SDK internals: the SDK's JavaScript client under the name the code calls (not served): its message sender (c).
package com.google.ads.interactivemedia.v3.impl;

public class q_2 {
    public final k0_2.Sender c = new k0_2.Sender();
}
