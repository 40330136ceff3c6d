// Stand-in (type only) for an outside parser set under the invented name the code calls.
package app.parsing;

public final class JsonParsers {
}
