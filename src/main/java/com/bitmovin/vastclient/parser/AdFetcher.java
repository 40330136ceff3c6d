package com.bitmovin.vastclient.parser;

import coroutinesupport.ContinuationHandle;

public interface AdFetcher {
    Object fetch(ContinuationHandle continuation);
}
