/*
 * Resume state for SocialRepository.fetchPosts, with a partial ArrayList kept in savedList and the
 * repository in savedOwner. invokeSuspend stores the result, sets label's top bit and calls
 * fetchPosts again with itself.
 */
package app.remote;

import java.util.ArrayList;

public final class FetchPostsContinuation extends po.c {
    public SocialRepository savedOwner;
    public final SocialRepository owner;
    public int label;
    public ArrayList savedList;
    public Object result;

    public FetchPostsContinuation(SocialRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPosts(null, null, null, this);
    }
}
