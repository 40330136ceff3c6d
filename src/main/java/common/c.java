package common;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * The initializer of the shared HLS attribute-list pattern (ParserHolder.parserLazy): NAME=VALUE pairs whose
 * names are upper-case letters, digits and '-', whose values are a quoted string or run up to the next comma
 * (RFC 8216, 4.2).
 */
public final class c implements Function0<Regex> {
    public static final c x = new c();

    private c() {
    }

    @Override
    public Regex invoke() {
        return new Regex("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    }
}
