package logging;

/** A logger that hands each call it takes to handle (QueueLogger records them). */
public abstract class AbstractLogger {
    public abstract boolean isTraceEnabled();

    public abstract boolean isDebugEnabled();

    public abstract boolean isInfoEnabled();

    public abstract boolean isWarnEnabled();

    public abstract boolean isErrorEnabled();

    public abstract String getName();

    public abstract void handle(app.log.Payload payload);
}
