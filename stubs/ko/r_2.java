// Stand-in for Kotlin's EmptyList (renamed ko.r_2; x = INSTANCE).
package ko;

import java.util.List;

public final class r_2 {
    public static final List<Object> x = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}
