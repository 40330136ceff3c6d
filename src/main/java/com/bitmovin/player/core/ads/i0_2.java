package com.bitmovin.player.core.ads;

/**
 * Told when the content has played to its end (app.ads4.JavaScriptAdListener
 * implements it, app.bridge3.EventDispatchCollector calls it).
 */
public interface i0_2 {
    void a();
}
