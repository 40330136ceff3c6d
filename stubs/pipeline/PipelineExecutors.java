// Stand-in for Fresco's executor supplier under the invented name pipeline.PipelineExecutors: its background executor.
package pipeline;

import java.util.concurrent.Executor;

public final class PipelineExecutors {
    public final Executor backgroundExecutor;

    public PipelineExecutors(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }
}
