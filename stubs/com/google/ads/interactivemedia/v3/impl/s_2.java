// Stand-in for the IMA SDK internals under the name the code calls (not served): the ads loader's state (type only).
package com.google.ads.interactivemedia.v3.impl;

public class s_2 {
}
