/*
 * Holds a post id and its ConversationOptions as a Parcelable value. Equality, hashing and the
 * text form are all built from these two fields, and writeToParcel writes both of them for CREATOR
 * to rebuild.
 */
package app.lorrazo;

import android.os.Parcel;
import android.os.Parcelable;

import ads.model.DispatchingParcelCreator;
import ag.c1;
import landaZo.common.options.ConversationOptions;
import landaZo.core.sample.ui.base.ConversationArguments;

public final class LorraZoArguments implements ConversationArguments {
    public static final Parcelable.Creator<LorraZoArguments> CREATOR = new DispatchingParcelCreator(28);

    public final String postId;

    public final ConversationOptions conversationOptions;

    public LorraZoArguments(String postId, ConversationOptions conversationOptions) {
        c1.u(postId, "postId");
        c1.u(conversationOptions, "conversationOptions");
        this.postId = postId;
        this.conversationOptions = conversationOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LorraZoArguments)) {
            return false;
        }
        LorraZoArguments lorraZoArguments = (LorraZoArguments) other;
        return c1.k(this.postId, lorraZoArguments.postId) && c1.k(getConversationOptions(), lorraZoArguments.getConversationOptions());
    }

    @Override
    public final ConversationOptions getConversationOptions() {
        return this.conversationOptions;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, as the postId hash times 31 plus the
        // options hash. For example, hashes of 2 and 5 give 67, and int overflow wraps silently.
        return getConversationOptions().hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LorraZoArguments(postId=" + this.postId + ", conversationOptions=" + getConversationOptions() + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        c1.u(out, "out");
        // Parcel values are read back in the order they were written, so whatever reads this
        // parcel must take the string before the Parcelable.
        out.writeString(this.postId);
        out.writeParcelable(this.conversationOptions, flags);
    }
}
