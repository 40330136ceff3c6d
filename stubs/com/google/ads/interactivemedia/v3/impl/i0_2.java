// Stand-in for the IMA SDK internals under the name the code calls (not served): the loader's regular settings (type only).
package com.google.ads.interactivemedia.v3.impl;

public class i0_2 {
}
