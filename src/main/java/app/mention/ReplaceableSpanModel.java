/*
 * Immutable value attached to a MentionSpan: an id, a user id, display text and a ContentType.
 * equals, hashCode and toString cover all four fields, so models with equal values compare and
 * hash alike, while only the type is required.
 */
package app.mention;

import kotlin.jvm.internal.Intrinsics;

import landaZo.core.domain.appenum.ContentType;

public final class ReplaceableSpanModel {
    
    public final String id;
    public final String userId;
    public final String displayText;
    /**
     * MentionTextWatcher collapses a span only when this is USER_MENTION.
     */
    public final ContentType type;

    public ReplaceableSpanModel(
            final String id,
            final String userId,
            final String displayText,
            ContentType type
    ) {
        super();
        // Only type must be non-null, and hashCode calls type.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.userId = userId;
        this.displayText = displayText;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        
        if ((other != null)) {
            
            if ((this == other)) {
                return true;
            } else if (!(other instanceof ReplaceableSpanModel)) {
                return false;
            }

            ReplaceableSpanModel self = (ReplaceableSpanModel) other;
            if (!Intrinsics.areEqual(this.id, self.id)) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.userId,
                    self.userId
            )) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.displayText,
                    self.displayText
            )) {
                return false;
            } else {
                // Enum constants are singletons, so an identity comparison is enough.
                return (this.type == self.type);
            }
            
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        
        // Null fields contribute 0. With all three strings null the result is ((0*31+0)*31+0)*31 +
        // type.hashCode(), which is just type.hashCode(). Overflow wraps silently in int
        // arithmetic.
        int hashCode = ( this.id == null ? 0 : this.id.hashCode() );
        hashCode = ( hashCode * 31 + ( this.userId == null ? 0 :
                this.userId.hashCode() ) );
        hashCode = ( hashCode * 31 + ( this.displayText == null ? 0 :
                this.displayText.hashCode() ) );
        hashCode = ( hashCode * 31 + this.type.hashCode() );
        return hashCode;
        
    }

    @Override
    public String toString() {
        return "ReplaceableSpanModel(id="
                + this.id
                + ", userId="
                + this.userId
                + ", displayText="
                + this.displayText
                + ", type="
                + this.type
                + ")";
    }
    
}
