package app.ui;

/* low: generic one-shot token — consume() returns the value once then null thereafter */
public final class SingleUseHolder<T> {
    /**
     * A null value cannot be told apart from an already consumed one.
     */
    public final T value;
    /**
     * Starts false, and once set it is never cleared.
     */
    public boolean consumed;

    public SingleUseHolder(T value) {
        /* low: stores the value without consuming it; call consume() to retrieve it */
        this.value = value;
    }

    public final T consume() {
        /* low: returns value on first call; subsequent calls return null to prevent re-use */
        if (consumed) return null;
        consumed = true;
        return value;
    }
}
