// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    public void add(T listener) { listeners.add(listener); }
    public void remove(T listener) { listeners.remove(listener); }
    public void sendEvent(Event<T> event) { for (T l : listeners) event.invoke(l); }
    public interface Event<T> { void invoke(T listener); }
    public interface IterationFinishedEvent<T> { void invoke(T listener, com.bitmovin.media3.common.FlagSet eventFlags); }
}
