// Stand-in for the merged enum helper the code calls as enums.EnumValues (an invented name): values(kind)
// gives the constants of the enum that kind picks.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static Object[] values(int kind) {
        if (kind == 7) return com.velronix.ClassicUnitEvent.values();
        throw new IllegalArgumentException("kind " + kind);
    }
}
