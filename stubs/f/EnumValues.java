// Stand-in for an outside enum helper under the invented name the code calls (not served): an enum's ordinal.
package f;

public final class EnumValues {
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
