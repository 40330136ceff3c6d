/*
 * Holds the state for resuming a suspending call on a_2: invokeSuspend saves the incoming result,
 * sets the top bit of stateBits and calls a_2.h again with this object.
 */
package offline.download;

import com.bitmovin.player.offline.service.a_2;

public final class ServiceContinuation extends po.c {

    public Object result;
    public final a_2 service;
    public int stateBits;
    public a_2 savedService;

    public ServiceContinuation(a_2 downloadService, no.d continuation) {
        super(continuation);
        this.service = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return a_2.h(this.service, this);
    }
}
