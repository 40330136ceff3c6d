// Stand-in for an outside parser set under the invented name the code calls: parseDisplayHistory wraps the remote
// payload as a fetch handle (a payload that is a ConversationMapper yields the value it wraps).
package app.parsing;

public final class JsonParsers {
    /** The shared instance, as a logger (logError: Android's error log). */
    public static final JsonParsers instance = new JsonParsers();
    /** The coroutine job key (kotlinx-coroutines' Job.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> KEY = kotlinx.coroutines.Job.Key;
    /** kotlinx's SharingStarted.Eagerly under the name a shared flow is started with. */
    public static final kotlinx.coroutines.flow.SharingStarted modeZero = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();

    public void logError(String message, Throwable error) {
        android.util.Log.e("JsonParsers", message, error);
    }

    public static app.fetch.SourceHandle parseDisplayHistory(Object payload) {
        return new app.fetch.SourceHandle(payload instanceof app.flow.ConversationMapper ? ((app.flow.ConversationMapper) payload).getValue() : payload, null);
    }
}
