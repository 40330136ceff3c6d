// Stand-in for Kotlin's EmptyList under the renamed name collectionsupport.EmptyItemList.
package collectionsupport;

import java.util.List;

public final class EmptyItemList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
