package app.shared;

/** The network module's logging binding as the client factories take it (their first provider); no client adds it. */
public final class LoggingInterceptor {
    /** What NetworkFactory sets (1); nothing reads it. */
    public int level;
}
