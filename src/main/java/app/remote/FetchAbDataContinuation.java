/*
 * Saves the state of AbDataRepository.fetchAbData between steps, with a ModelParser in savedParser
 * and the repository in savedOwner. invokeSuspend stores the result, sets label's top bit and
 * re-enters fetchAbData with itself.
 */
package app.remote;

import app.parsing.ModelParser;

public final class FetchAbDataContinuation extends po.c {
    public final AbDataRepository owner;
    public ModelParser savedParser;
    public AbDataRepository savedOwner;
    public Object result;
    public int label;

    public FetchAbDataContinuation(AbDataRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAbData(null, this);
    }
}
