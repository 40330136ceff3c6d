// Stand-in for the IMA SDK internals under the name the code calls (not served): the testing configuration (type only).
package com.google.ads.interactivemedia.v3.impl.data;

public class TestingConfiguration {
}
