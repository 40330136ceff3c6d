/*
 * Immutable pairing of a class with the l5.d converter given for it.
 */
package media.converters;

import l5.d;

public final class TypedConverter {
    public final Class type;
    public final d converter;

    public TypedConverter(Class cls, d converter) {
        this.type = cls;
        this.converter = converter;
    }
}
