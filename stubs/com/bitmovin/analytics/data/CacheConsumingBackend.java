// Stand-in for the player vendor's analytics SDK (CacheConsumingBackend): a backend that can send the samples it cached (a()).
package com.bitmovin.analytics.data;

public interface CacheConsumingBackend extends Backend {
    void a();
}
