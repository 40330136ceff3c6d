/*
 * Converts filter tabs in both directions between the domain FilterTabType and the CommonFilterTab
 * hierarchy from the filters package. Each fixed tab maps to one filter class and back. Other
 * carries a custom id that both methods copy across, so a round trip keeps both the tab and its
 * id. Both methods throw NoWhenBranchMatchedException for a subtype they do not list, so a new tab
 * kind needs a branch in each.
 */
package landaZo.core.domain.appenum;

import kotlin.jvm.internal.Intrinsics;

import filters.AllFilter;
import filters.AllNewestFilter;
import filters.AllOldestFilter;
import filters.CommonFilterTab;
import filters.ControversialFilter;
import filters.FeaturedFilter;
import filters.MostDiscussedFilter;
import filters.MyCommentsFilter;
import filters.OtherFilter;
import filters.PopularFilter;

import kotlin.NoWhenBranchMatchedException;

public final class FilterTabTypeKt {
    /**
     * Compares against each singleton INSTANCE with equals and builds a fresh filter object on
     * every call. Other is tested last with instanceof because its instances differ by custom id.
     */
    public static final CommonFilterTab toCommon(FilterTabType filterTabType) {
        CommonFilterTab allFilter;
        Intrinsics.checkNotNullParameter(filterTabType, "<this>");
        if (Intrinsics.areEqual(filterTabType, FilterTabType.All.INSTANCE)) {
            allFilter = new AllFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.AllNewest.INSTANCE)) {
            allFilter = new AllNewestFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.AllOldest.INSTANCE)) {
            allFilter = new AllOldestFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.MyComments.INSTANCE)) {
            allFilter = new MyCommentsFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.Featured.INSTANCE)) {
            allFilter = new FeaturedFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.MostDiscussed.INSTANCE)) {
            allFilter = new MostDiscussedFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.Popular.INSTANCE)) {
            allFilter = new PopularFilter(null);
        } else if (Intrinsics.areEqual(filterTabType, FilterTabType.Controversial.INSTANCE)) {
            allFilter = new ControversialFilter(null);
        } else if (filterTabType instanceof FilterTabType.Other) {
            // The custom id is passed through, so Other("abc") becomes an OtherFilter holding
            // "abc".
            allFilter = new OtherFilter(((FilterTabType.Other) filterTabType).getCustomId(), null);
        } else {
            // Reached only for a FilterTabType not listed above.
            throw new NoWhenBranchMatchedException();
        }
        return allFilter;
    }

    /**
     * Every case here is an instanceof test, so a subclass of a listed filter maps to that
     * filter's tab. Singletons are returned as they are; only Other is newly built.
     */
    public static final FilterTabType toDomain(CommonFilterTab commonFilterTab) {
        FilterTabType other;
        Intrinsics.checkNotNullParameter(commonFilterTab, "<this>");
        if (commonFilterTab instanceof AllFilter) {
            other = FilterTabType.All.INSTANCE;
        } else if (commonFilterTab instanceof AllNewestFilter) {
            other = FilterTabType.AllNewest.INSTANCE;
        } else if (commonFilterTab instanceof AllOldestFilter) {
            other = FilterTabType.AllOldest.INSTANCE;
        } else if (commonFilterTab instanceof MyCommentsFilter) {
            other = FilterTabType.MyComments.INSTANCE;
        } else if (commonFilterTab instanceof FeaturedFilter) {
            other = FilterTabType.Featured.INSTANCE;
        } else if (commonFilterTab instanceof MostDiscussedFilter) {
            other = FilterTabType.MostDiscussed.INSTANCE;
        } else if (commonFilterTab instanceof PopularFilter) {
            other = FilterTabType.Popular.INSTANCE;
        } else if (commonFilterTab instanceof ControversialFilter) {
            other = FilterTabType.Controversial.INSTANCE;
        } else if (commonFilterTab instanceof OtherFilter) {
            other = new FilterTabType.Other(((OtherFilter) commonFilterTab).customId);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return other;
    }
}
