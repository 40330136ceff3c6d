package com.bitmovin.vastclient.parser;

import coroutinesupport.ContinuationHandle;

public interface VastLoader {
    Object load(String url, ContinuationHandle continuation);
}
