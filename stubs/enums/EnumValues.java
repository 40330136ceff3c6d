// Stand-in for the merged enum helper the code calls as enums.EnumValues (an invented name): values(kind)
// gives the constants of the enum that kind picks.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    /** The ordinal of a 1-based enum code (code 0 is no constant). */
    public static int ordinal(int code) {
        if (code == 0) throw null;
        return code - 1;
    }

    /** The codes 1..count of an enum kept as ints. */
    public static int[] createValues(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) codes[i] = i + 1;
        return codes;
    }

    public static Object[] values(int kind) {
        if (kind == 7) return com.velronix.ClassicUnitEvent.values();
        throw new IllegalArgumentException("kind " + kind);
    }
}
