// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault (renamed ko.m_2.g0).
package ko;

public final class m_2 {
    private m_2() {
    }

    public static int g0(Iterable<?> items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
