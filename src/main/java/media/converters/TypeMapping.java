/*
 * Immutable record linking a source class and a target class to the l5.q_2 codec given for that
 * pair.
 */
package media.converters;

import l5.q_2;

public final class TypeMapping {
    public final Class sourceType;
    public final Class targetType;
    public final q_2 codec;

    public TypeMapping(Class cls, Class cls2, q_2 codec) {
        this.sourceType = cls;
        this.targetType = cls2;
        this.codec = codec;
    }
}
