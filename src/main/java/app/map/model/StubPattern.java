/*
 * PatternBase subclass that passes null to its parent; the protected constructor limits creation
 * to this package.
 */
package app.map.model;

public final class StubPattern extends PatternBase {

    protected StubPattern() {
        super(null);
    }
}
