// Stand-in for Kotlin's EmptySet under the renamed name collectionsupport.EmptyItemSet.
package collectionsupport;

import java.util.Set;

public final class EmptyItemSet {
    public static final Set<Object> INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptyItemSet() {
    }
}
