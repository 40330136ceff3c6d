// Stand-in for Crashlytics' metadata file writer under the invented name metadata.MetadataWriter (Firebase is not
// served): writes the user id, or the keys (internal keys when the flag is set), of a session.
package metadata;

import java.util.Map;

public interface MetadataWriter {
    void writeValue(String sessionId, String value);

    void writeMap(String sessionId, boolean internal, Map<?, ?> keys);
}
