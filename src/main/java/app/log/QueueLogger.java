/*
 * Logger that reports every level as enabled. Instead of writing output, it turns each handled
 * payload into a LogRecord, tags it with this logger's source and null params, and appends it to
 * the supplied queue. The name is copied from source once, at construction.
 */
package app.log;

import java.util.Queue;

import logging.AbstractLogger;
import logging.Source;

public final class QueueLogger extends AbstractLogger {

    public final Source source;

    public final String loggerName;
    public final Queue queue;

    public QueueLogger(Source source, Queue queue) {
        this.source = source;
        this.loggerName = source.name;
        this.queue = queue;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.loggerName;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void handle(Payload payload) {
        LogRecord logRecord = new LogRecord();
        System.currentTimeMillis();
        logRecord.payload = payload;
        logRecord.source = this.source;
        Thread.currentThread().getName();
        logRecord.params = null;
        // The queue is used as passed in, so any size bound or thread safety comes from the Queue
        // implementation given to the constructor.
        this.queue.add(logRecord);
    }
}
