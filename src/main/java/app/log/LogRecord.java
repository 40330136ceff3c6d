/*
 * Mutable holder that pairs a logged payload with its source and parameters.
 */
package app.log;

import logging.Source;

public final class LogRecord {

    public Payload payload;
    public Source source;

    public Object[] params;
}
