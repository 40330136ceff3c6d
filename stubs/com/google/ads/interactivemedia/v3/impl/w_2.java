// Stand-in for the IMA SDK internals under the name the code calls (not served): a display binding (type only).
package com.google.ads.interactivemedia.v3.impl;

public class w_2 {
}
