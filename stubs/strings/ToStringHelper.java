// Stand-in for Fresco's (Guava's) Objects.ToStringHelper under the name the code calls: "Name{a=1, b=2}".
package strings;

public final class ToStringHelper {
    private final StringBuilder out;
    private String separator = "";

    public ToStringHelper(Object owner) {
        out = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    /** add(name, value), value first in the renamed code. */
    public ToStringHelper add(Object value, String name) {
        out.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return out + "}";
    }
}
