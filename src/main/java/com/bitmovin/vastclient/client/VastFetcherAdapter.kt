/*
 * Follows one wrapper a step deeper: it refuses once the chain would reach maxDepth, loads the
 * wrapper's tag URI and returns the loaded ads, turning a failed or empty load into a VastError.
 */
package com.bitmovin.vastclient.client

import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.model.Ad
import com.bitmovin.vastclient.internal.model.Wrapper
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.internal.util.Result
import com.bitmovin.vastclient.parser.VastLoader
import com.bitmovin.vastclient.parser.WrapperResolver

/**
 * Resolves a wrapper by loading its VASTAdTagURI; a chain deeper than maxDepth fails.
 */
class VastFetcherAdapter(private val loader: VastLoader) : WrapperResolver {
    override suspend fun resolve(wrapper: Wrapper, maxDepth: Int, list: List<Any?>): Result<List<Ad>> {
        // list holds the wrappers already followed; with maxDepth 3, a list of 2 gives 3 >= 3 and
        // fails before loading.
        if (list.size + 1 >= maxDepth) return Err(VastError.WrapperLimitReached)
        // A failed load is mapped through the Error it carries to that error's VastError.
        return when (val loaded = loader.load(wrapper.vastAdTagUri)) {
            is Err -> Err((loaded.error as Error).vastError)
            is Ok -> if (loaded.value.ads.isEmpty()) {
                // A load that succeeds with no ads counts as a failure, not an empty result.
                Err(VastError.NoAdsAfterWrapper)
            } else {
                @Suppress("UNCHECKED_CAST")
                Ok(loaded.value.ads as List<Ad>)
            }
        }
    }
}
