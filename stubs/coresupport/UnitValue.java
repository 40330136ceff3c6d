// Stand-in for kotlin.Unit under the renamed name coresupport.UnitValue.
package coresupport;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
