// Stand-in for a Sentry internal under the invented name y2_2 (Sentry is not served): holds an owner and a value for the role kind picks.
package io.sentry;

public final class y2_2 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public y2_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
