// Stand-in for Play services ads' JSON-writable payload under the invented name the code calls (not served).
package adsupport;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonPayload {
    void writeJson(JsonWriter writer) throws IOException;
}
