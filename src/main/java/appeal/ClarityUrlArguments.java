/*
 * Immutable Parcelable argument holder for a post ID, conversation options and a URL, all required
 * to be non-null by the constructor. equals and hashCode use all three fields. writeToParcel
 * writes them in the order postId, conversationOptions, url.
 */
package appeal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ads.model.DispatchingParcelCreator;

import landaZo.common.options.ConversationOptions;
import landaZo.core.sample.ui.base.ConversationArguments;

/** Navigation arguments carrying a URL string. */
public final class ClarityUrlArguments implements ConversationArguments {
    /**
     * Android rebuilds instances through this creator, which must read the fields back in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ClarityUrlArguments> CREATOR = new DispatchingParcelCreator(25);
    public final ConversationOptions conversationOptions;
    public final String postId;
    public final String url;

    /**
     * Each argument is checked before any field is set, so a null throws and leaves no half-built
     * object.
     */
    public ClarityUrlArguments(String postId, ConversationOptions conversationOptions, String url) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
        Intrinsics.checkNotNullParameter(url, "url");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClarityUrlArguments)) {
            return false;
        }
        ClarityUrlArguments other = (ClarityUrlArguments) obj;
        String otherPostId = other.postId;
        if (!Intrinsics.areEqual(this.postId, otherPostId)) return false;
        if (!Intrinsics.areEqual(this.conversationOptions, other.conversationOptions)) return false;
        return Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    public final int hashCode() {
        // Combines the hashes as (postId*31 + options)*31 + url. With hashes 1, 2 and 3 this is
        // (31+2)*31+3 = 1026.
        return this.url.hashCode() + ((this.conversationOptions.hashCode() + (this.postId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Arguments(postId=" + this.postId + ", conversationOptions=" + this.conversationOptions + ", url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.postId);
        // The options are written as a nested Parcelable, passing the same flags through.
        parcel.writeParcelable(this.conversationOptions, i);
        parcel.writeString(this.url);
    }
}
