// Stand-in for the UID2 SDK's InputValidationException (the UID2 service can't be had here).
package com.uid2;

public class InputValidationException extends Exception {
    public InputValidationException(String message) {
        super(message);
    }
}
