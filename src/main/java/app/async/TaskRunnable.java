/*
 * Runs one step of a task: the supplier's value goes to the action, and anything thrown by the
 * supplier or the action goes to the error handler instead. Each callback also gets a
 * NextScheduleFunction built on this runnable, tagged 0 after success and 1 after failure.
 */
package app.async;

import vo.MetadataCallback;
import vo.Supplier;

public final class TaskRunnable implements Runnable {

    public final MetadataCallback action;
    public final Supplier supplier;
    public final MetadataCallback errorHandler;
    public final Timer2 timer;

    public TaskRunnable(MetadataCallback action, Supplier supplier, MetadataCallback errorHandler,
                        Timer2 timer) {
        super();
        this.action = action;
        this.supplier = supplier;
        this.errorHandler = errorHandler;
        this.timer = timer;
    }

    @Override
    public void run() {
        try {
            this.action.invoke(this.supplier.invoke(), new NextScheduleFunction(this, 0));
        } catch (Throwable exception) {
            this.errorHandler.invoke(exception, new NextScheduleFunction(this, 1));
        }
    }
}
