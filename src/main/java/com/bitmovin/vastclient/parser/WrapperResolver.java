/*
 * Suspend-style contract that resolves a wrapper, given a depth limit and a list, into a Result
 * holding a list of ads.
 */
package com.bitmovin.vastclient.parser;

import com.bitmovin.vastclient.internal.model.Wrapper;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface WrapperResolver {
    Object resolve(Wrapper wrapper, int maxDepth, List list, Continuation<? super com.bitmovin.vastclient.internal.util.Result<List<com.bitmovin.vastclient.internal.model.Ad>>> continuation);
}
