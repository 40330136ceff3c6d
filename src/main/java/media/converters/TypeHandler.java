/*
 * Pairs a class with the l5.r_2 handler given for it; both are fixed at construction.
 */
package media.converters;

import l5.r_2;

public final class TypeHandler {
    public final Class type;
    public final r_2 handler;

    public TypeHandler(Class cls, r_2 handler) {
        this.type = cls;
        this.handler = handler;
    }
}
