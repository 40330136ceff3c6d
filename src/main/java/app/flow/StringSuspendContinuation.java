/*
 * Saves the pipeline, a cursor and a text across a suspension of StringPipeline.process.
 * invokeSuspend records the result, sets the top bit of state and calls process on the owner
 * again.
 */
package app.flow;

/**
 * Resume state for the suspend call {@link StringPipeline#process}.
 */
public final class StringSuspendContinuation extends po.c {

    public final StringPipeline owner;
    public StringPipeline savedOwner;
    public PipelineCursor savedTarget;
    public String savedText;
    public Object result;
    public int state;

    public StringSuspendContinuation(StringPipeline owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
