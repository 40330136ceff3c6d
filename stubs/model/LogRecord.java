// Stand-in for Firebase data transport's log event model under the name the code calls (model.LogRecord; Firebase is
// not served).
package model;

public final class LogRecord {
}
