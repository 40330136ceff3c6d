package app.bridge2;

import app.core2.MultiTaskHolder;

/** The posted step of a MultiTaskHolder: kind 19 reports the content progress again (and posts the next step). */
public final class PendingTask implements Runnable {
    public final MultiTaskHolder holder;
    public final int kind;

    public PendingTask(MultiTaskHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.reportProgress();
    }
}
