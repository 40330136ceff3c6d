// Stand-in for Kotlin's Intrinsics null checks under the invented name util.NullChecks: the same checks as runtime.NullChecks.
package util;

public final class NullChecks extends runtime.NullChecks {
    private NullChecks() {}
}
