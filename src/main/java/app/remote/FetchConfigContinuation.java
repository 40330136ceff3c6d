/*
 * Resume state for ConfigRepository.fetchConfig, with the repository kept in savedOwner.
 * invokeSuspend stores the result, marks label's top bit and re-calls fetchConfig with two null
 * arguments and itself.
 */
package app.remote;

public final class FetchConfigContinuation extends po.c {
    public final ConfigRepository owner;
    public ConfigRepository savedOwner;
    public int label;
    public Object result;

    public FetchConfigContinuation(ConfigRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(null, null, this);
    }
}
