// Stand-in for a Play services ads enum check under the invented name id.IntEnumChecks (not served): the value is taken as it is.
package id;

public final class IntEnumChecks {
    private IntEnumChecks() {
    }

    public static int requireValid(int value) {
        return value;
    }
}
