/*
 * Suspend-style contract that loads a URL and yields a Result wrapping a ParserResult.
 */
package com.bitmovin.vastclient.parser;

import kotlin.coroutines.Continuation;

public interface VastLoader {
    Object load(String url, Continuation<? super com.bitmovin.vastclient.internal.util.Result<ParserResult>> continuation);
}
