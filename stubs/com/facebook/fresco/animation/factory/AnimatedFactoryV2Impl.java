// Stand-in (type only) for Fresco's animated image factory (Fresco is not served).
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
}
