package app.cache;

/** The one state object that every SharedStateHolder sees (nothing reads it). */
public final class SharedState {
}
