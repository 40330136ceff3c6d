/*
 * Keeps the local state of a suspended resolveWith call: an AdBuffet, a collection, an iterator, a
 * label and the last resume value. Resuming calls resolveWith again with null arguments and this
 * object.
 */
package app.vast;

import com.bitmovin.vastclient.parser.VastResultsKt;
import com.bitmovin.vastclient.internal.AdBuffet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class AdBufferContinuation extends ContinuationImpl {
    public AdBuffet L$0;
    public Collection L$1;
    public Iterator L$2;
    public int label;
    public Object result;

    protected AdBufferContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return VastResultsKt.resolveWith(null, null, this);
    }
}
