// Stand-in for Hermes' Intl JSRangeErrorException (the Hermes engine is not served): a locale or option out of range.
package com.facebook.hermes.intl;

public class JSRangeErrorException extends Exception {
    public JSRangeErrorException(String message) {
        super(message);
    }
}
