// Stand-in for the Airship SDK's JsonException (Airship is not served).
// (Unchecked here: the merged parcel creator calls JsonValue.parseString both inside and outside a try; Kotlin callers do not care.)
package com.urbanairship.json;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
