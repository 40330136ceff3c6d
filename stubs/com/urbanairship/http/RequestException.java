// Stand-in for the Airship SDK's RequestException (Airship is not served).
package com.urbanairship.http;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
