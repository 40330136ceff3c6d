/*
 * Holds what a suspended VastResultsKt.toList call keeps between resumptions: an AdFetcher, three
 * lists, a label and the resume value. On resumption it calls toList with a null first argument
 * and this object as the continuation.
 */
package app.vast;

import com.bitmovin.vastclient.parser.AdFetcher;
import com.bitmovin.vastclient.parser.VastResultsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class VastChainContinuation extends ContinuationImpl {
    public AdFetcher L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public int label;
    public Object result;

    protected VastChainContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return VastResultsKt.toList(null, this);
    }
}
