package common;

/** Called by the floating comment creation callback's unknown-kind branch, which looks at the value before it throws. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkValue(Object value) {
    }
}
