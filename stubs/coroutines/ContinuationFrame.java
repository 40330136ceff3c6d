// Stand-in for Kotlin's ContinuationImpl under the invented name coroutines.ContinuationFrame (as po.c, which it extends).
package coroutines;

public abstract class ContinuationFrame extends po.c {
    public ContinuationFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
