package com.bitmovin.vastclient.parser;

import com.bitmovin.vastclient.internal.model.Wrapper;

import coroutinesupport.ContinuationHandle;

import java.util.List;

public interface WrapperResolver {
    Object resolve(Wrapper wrapper, int maxDepth, List list, ContinuationHandle continuation);
}
