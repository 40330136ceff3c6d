/*
 * Turns a guidelines title's html into a string without its paragraph tags.
 */
package landaZo.core.domain.model;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class CommunityGuidelinesTitleKt {
    public static final String getCommunityGuidelinesHtmlString(CommunityGuidelinesTitle communityGuidelinesTitle) {
        Intrinsics.checkNotNullParameter(communityGuidelinesTitle, "<this>");
        // Strips "<p>" first, then "</p>", through StringUtils.replace; any other tags stay in
        // place.
        return StringUtils.replace(StringUtils.replace(communityGuidelinesTitle.getHtml(), "<p>", ""), "</p>", "");
    }
}
