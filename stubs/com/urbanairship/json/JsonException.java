// Stand-in for the Airship SDK's JsonException (Airship is not served).
package com.urbanairship.json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
