package app.cache;

/** The one state object that every SharedStateHolder sees (project class missing from the first commit; nothing reads it yet). */
public final class SharedState {
}
