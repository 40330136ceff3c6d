/*
 * Carries the inputs of a filter-tabs screen (post id, conversation options, an optional tab list,
 * an optional selected tab and a select-on-click flag) as a Parcelable value object. writeToParcel
 * writes the fields in a fixed order and puts an int marker before each nullable one.
 * ArgumentsCreator reads them back in that same order, so the two classes must change together.
 * equals, hashCode and toString cover all five fields, and a null list or tab counts as 0 in the
 * hash.
 */
package app.filtertabs;

import ag.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import landaZo.common.options.ConversationOptions;
import landaZo.core.domain.appenum.Tab;
import landaZo.core.sample.ui.base.ConversationArguments;

public final class Arguments2 implements ConversationArguments {
    public static final Parcelable.Creator<Arguments2> CREATOR = new ArgumentsCreator();
    public final String postId;
    public final ConversationOptions conversationOptions;
    public final List filterTabs;
    public final Tab.ConversationFilter selectedTab;
    public final boolean selectTabOnClick;
    /**
     * postId and conversationOptions are checked for null here and throw if missing; list and
     * conversationFilter may be null, and later code treats null as "absent".
     */
    public Arguments2(String str, ConversationOptions conversationOptions, List list, Tab.ConversationFilter conversationFilter, boolean z) {
        Intrinsics.checkNotNullParameter(str, "postId");
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        this.postId = str;
        this.conversationOptions = conversationOptions;
        this.filterTabs = list;
        this.selectedTab = conversationFilter;
        this.selectTabOnClick = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Arguments2)) {
            return false;
        }
        Arguments2 arguments = (Arguments2) obj;
        return Intrinsics.areEqual(this.postId, arguments.postId) && Intrinsics.areEqual(this.conversationOptions, arguments.conversationOptions) && Intrinsics.areEqual(this.filterTabs, arguments.filterTabs) && Intrinsics.areEqual(this.selectedTab, arguments.selectedTab) && this.selectTabOnClick == arguments.selectTabOnClick;
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the usual 31 multiplier, so reordering them
        // changes every hash but not equality.
        int iHashCode = ((this.postId.hashCode() * 31) + this.conversationOptions.hashCode()) * 31;
        List list = this.filterTabs;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        Tab.ConversationFilter conversationFilter = this.selectedTab;
        int iHashCode3 = (iHashCode2 + (conversationFilter != null ? conversationFilter.hashCode() : 0)) * 31;
        boolean z = this.selectTabOnClick;
        // The flag adds 1 or 0 last, so two arguments that differ only in selectTabOnClick hash
        // one apart.
        int i = z ? 1 : 0;
        return iHashCode3 + i;
    }

    @Override
    public final String toString() {
        String str = this.postId;
        ConversationOptions conversationOptions = this.conversationOptions;
        List list = this.filterTabs;
        Tab.ConversationFilter conversationFilter = this.selectedTab;
        boolean z = this.selectTabOnClick;
        StringBuilder sb = new StringBuilder();
        sb.append("Arguments(postId=");
        sb.append(str);
        sb.append(", conversationOptions=");
        sb.append(conversationOptions);
        sb.append(", filterTabs=");
        sb.append(list);
        sb.append(", selectedTab=");
        sb.append(conversationFilter);
        sb.append(", selectTabOnClick=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.postId);
        parcel.writeParcelable(this.conversationOptions, i);
        List list = this.filterTabs;
        // A 0 marker alone means null. A 1 marker is followed by the size and then each element,
        // which lets the reader tell a null list from an empty one.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            // Every element is cast to Parcelable for writing, so the list must hold Parcelable
            // tabs.
            for (Parcelable parcelable : (List<Parcelable>) list) {
                parcel.writeParcelable(parcelable, i);
            }
        }
        Tab.ConversationFilter conversationFilter = this.selectedTab;
        // The tab writes its body directly rather than through writeParcelable, so the reader has
        // to rebuild it with Tab.ConversationFilter.CREATOR, not readParcelable.
        if (conversationFilter == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            conversationFilter.writeToParcel(parcel, i);
        }
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.selectTabOnClick ? 1 : 0);
    }
}
