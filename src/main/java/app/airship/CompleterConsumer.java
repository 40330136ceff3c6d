package app.airship;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/** Hands a job's result to the completer of the future that its worker returned (kind 1: as a work result). */
public final class CompleterConsumer implements Consumer<Object> {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public CompleterConsumer(CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 1 && result == app.jobs.JobResult.SUCCESS) completer.set(androidx.work.ListenableWorker.Result.success());
        else if (kind == 1 && result == app.jobs.JobResult.RETRY) completer.set(androidx.work.ListenableWorker.Result.retry());
        else if (kind == 1) completer.set(androidx.work.ListenableWorker.Result.failure());
        else completer.set(result);
    }
}
