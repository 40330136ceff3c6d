/*
 * Defines a closed set of immutable tracking-event values, each of which carries the url to report
 * to and, for a few kinds, one extra piece of data. Each nested final class implements getUrl by
 * returning its own url field, so callers can read the url without knowing the kind. Only Click,
 * CustomClick and Impression add an id; Progress adds a PlaybackOffset; ViewableImpression adds an
 * id and a viewable flag. The values share no state and need no call order. Equality and hashing
 * depend only on the exact class and its fields, so the values can serve as set members or map
 * keys.
 */
package com.bitmovin.player.core.tracking;

import util.AnimationUtils2;
import runtime.Intrinsics;

/**
 * getUrl is the only abstract member. The values are meant to be told apart with instanceof,
 * because equality never crosses kinds: new Pause("u").equals(new Resume("u")) is false even
 * though both urls match.
 */
public interface BackPressedAction {

    /**
     * This is the plainest shape, with a url and nothing else. Complete, Error, FirstQuartile,
     * Midpoint, Mute, OtherAdInteraction, Pause, Resume, Rewind, Skip, Start, ThirdQuartile,
     * TimeSpentViewing and Unmute repeat it with only the class name changed.
     */
    public static final class AcceptInvitationLinear implements BackPressedAction {
        public final String url;

        public AcceptInvitationLinear(String str) {
            // url is handed to Intrinsics.checkNotNullParameter under the name "url" before it is
            // stored. hashCode dereferences url without a null test, so every later method relies
            // on url being non-null.
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override // com.bitmovin.player.core.tracking.BackPressedAction
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            // Starts a builder with the class-name prefix and passes it, the url and the closing
            // parenthesis to AnimationUtils2.appendAndToString, which produces the returned text.
            return AnimationUtils2.appendAndToString(new StringBuilder("AcceptInvitationLinear(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The double negation reduces to "obj is an AcceptInvitationLinear and its url
            // matches". Any other type, null included, fails the instanceof test and gives false
            // before the url is compared.
            return !(obj instanceof AcceptInvitationLinear) || !Intrinsics.areEqual(this.url, ((AcceptInvitationLinear) obj).url) ? false : true;
        }

        public int hashCode() {
            // This hashes the only field compared in equals, so equal values always get equal hash
            // codes.
            return this.url.hashCode();
        }
    }

    /**
     * Click pairs the url with an optional id. Only url goes through the null check, so id may be
     * null, and equals, hashCode and toString all allow for that.
     */
    public static final class Click implements BackPressedAction {
        public final String id;
        public final String url;

        public Click(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
            // id is stored exactly as given, with no check, and null is kept as null.
            this.id = str2;
        }

        @Override // com.bitmovin.player.core.tracking.BackPressedAction
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Click(url=");
            sb.append(this.url);
            sb.append(", id=");
            // The prefix, url and ", id=" are appended here. The id and closing parenthesis go
            // through the same helper as the single-url classes.
            return AnimationUtils2.appendAndToString(sb, this.id, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Click)) {
                return false;
            }
            Click click = (Click) obj;
            // Both fields must match. Click("u", "a") and Click("u", null) are therefore different
            // values, even though getUrl returns the same string for both.
            return Intrinsics.areEqual(this.url, click.url) && Intrinsics.areEqual(this.id, click.id);
        }

        public int hashCode() {
            // Multiply-by-31 mixing with 0 for a null id. If url.hashCode() were 10 and id null,
            // the result would be 10*31 + 0 = 310.
            int iHashCode = this.url.hashCode() * 31;
            String str = this.id;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }
    }

    /**
     * Single-url variant built the same way as AcceptInvitationLinear. Only the class name
     * differs, so equality never matches another kind.
     */
    public static final class Complete implements BackPressedAction {
        public final String url;

        public Complete(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Complete(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Complete) || !Intrinsics.areEqual(this.url, ((Complete) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Same fields and hashing as Click. Because equals tests instanceof CustomClick,
     * CustomClick("u", "a") never equals Click("u", "a").
     */
    public static final class CustomClick implements BackPressedAction {
        public final String id;
        public final String url;

        public CustomClick(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
            this.id = str2;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("CustomClick(url=");
            sb.append(this.url);
            sb.append(", id=");
            return AnimationUtils2.appendAndToString(sb, this.id, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomClick)) {
                return false;
            }
            CustomClick customClick = (CustomClick) obj;
            // Both url and id take part, as in Click, and the test stops at the first mismatch.
            return Intrinsics.areEqual(this.url, customClick.url) && Intrinsics.areEqual(this.id, customClick.id);
        }

        public int hashCode() {
            int iHashCode = this.url.hashCode() * 31;
            String str = this.id;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }
    }

    /**
     * Inside this interface, the simple name Error means this nested class, not java.lang.Error.
     * Code in here that needs the JDK type must use its fully qualified name.
     */
    public static final class Error implements BackPressedAction {
        public final String url;

        public Error(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Error(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An instance of another Error type, such as java.lang.Error, fails the instanceof
            // test and compares unequal.
            return !(obj instanceof Error) || !Intrinsics.areEqual(this.url, ((Error) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant built the same way as the others of its shape.
     */
    public static final class FirstQuartile implements BackPressedAction {
        public final String url;

        public FirstQuartile(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("FirstQuartile(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof FirstQuartile) || !Intrinsics.areEqual(this.url, ((FirstQuartile) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Carries url plus an optional id, with the same null rules and hashing as Click. It is still
     * a distinct kind, so an Impression never equals a Click with the same fields.
     */
    public static final class Impression implements BackPressedAction {
        public final String id;
        public final String url;

        public Impression(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
            this.id = str2;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Impression(url=");
            sb.append(this.url);
            sb.append(", id=");
            return AnimationUtils2.appendAndToString(sb, this.id, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Impression)) {
                return false;
            }
            Impression impression = (Impression) obj;
            return Intrinsics.areEqual(this.url, impression.url) && Intrinsics.areEqual(this.id, impression.id);
        }

        public int hashCode() {
            int iHashCode = this.url.hashCode() * 31;
            String str = this.id;
            // With an id present, both hashes feed the result. For example, url hash 3 and id hash
            // 5 give 3*31 + 5 = 98.
            return iHashCode + (str == null ? 0 : str.hashCode());
        }
    }

    /**
     * Single-url variant, distinct from the other url-only kinds only by its class.
     */
    public static final class Midpoint implements BackPressedAction {
        public final String url;

        public Midpoint(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Midpoint(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Midpoint) || !Intrinsics.areEqual(this.url, ((Midpoint) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant. Mute and Unmute, defined below, compare unequal even with the same url.
     */
    public static final class Mute implements BackPressedAction {
        public final String url;

        public Mute(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Mute(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Mute) || !Intrinsics.areEqual(this.url, ((Mute) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant with the same construction, equality and hashing rules as
     * AcceptInvitationLinear.
     */
    public static final class OtherAdInteraction implements BackPressedAction {
        public final String url;

        public OtherAdInteraction(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("OtherAdInteraction(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OtherAdInteraction) || !Intrinsics.areEqual(this.url, ((OtherAdInteraction) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant. Its toString prints "Pause(url=" followed by the url and a closing
     * parenthesis.
     */
    public static final class Pause implements BackPressedAction {
        public final String url;

        public Pause(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Pause(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Pause) || !Intrinsics.areEqual(this.url, ((Pause) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Progress pairs the url with a PlaybackOffset. Of its two fields, only url is checked for
     * null on construction.
     */
    public static final class Progress implements BackPressedAction {
        public final PlaybackOffset offset;
        public final String url;

        public Progress(String str, PlaybackOffset playbackOffset) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
            // offset is stored as given, with no null check.
            this.offset = playbackOffset;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) obj;
            // A Progress equals another only when both url and offset match. The offset comparison
            // goes through Intrinsics.areEqual, which calls into PlaybackOffset's own equality.
            return Intrinsics.areEqual(this.url, progress.url) && Intrinsics.areEqual(this.offset, progress.offset);
        }

        public int hashCode() {
            // Adding offset's hash after url*31 gives the same value as url.hashCode()*31 +
            // offset.hashCode(). Since offset.hashCode() is called directly, hashing needs a
            // non-null offset. With url hash 2 and offset hash 7, the result is 7 + 62 = 69.
            return this.offset.hashCode() + (this.url.hashCode() * 31);
        }

        public String toString() {
            // Plain string concatenation, so offset appears through its own toString, and a null
            // offset prints as "null".
            return "Progress(url=" + this.url + ", offset=" + this.offset + ")";
        }
    }

    /**
     * Single-url variant built like the others of its shape.
     */
    public static final class Resume implements BackPressedAction {
        public final String url;

        public Resume(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Resume(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Resume) || !Intrinsics.areEqual(this.url, ((Resume) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant built like the others of its shape.
     */
    public static final class Rewind implements BackPressedAction {
        public final String url;

        public Rewind(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Rewind(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Rewind) || !Intrinsics.areEqual(this.url, ((Rewind) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant built like the others of its shape.
     */
    public static final class Skip implements BackPressedAction {
        public final String url;

        public Skip(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Skip(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Skip) || !Intrinsics.areEqual(this.url, ((Skip) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant built like the others of its shape.
     */
    public static final class Start implements BackPressedAction {
        public final String url;

        public Start(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Start(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Start) || !Intrinsics.areEqual(this.url, ((Start) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant, distinct from FirstQuartile and Midpoint only by its class.
     */
    public static final class ThirdQuartile implements BackPressedAction {
        public final String url;

        public ThirdQuartile(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("ThirdQuartile(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof ThirdQuartile) || !Intrinsics.areEqual(this.url, ((ThirdQuartile) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant built like the others of its shape.
     */
    public static final class TimeSpentViewing implements BackPressedAction {
        public final String url;

        public TimeSpentViewing(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("TimeSpentViewing(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof TimeSpentViewing) || !Intrinsics.areEqual(this.url, ((TimeSpentViewing) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * Single-url variant that pairs with Mute, yet never compares equal to it.
     */
    public static final class Unmute implements BackPressedAction {
        public final String url;

        public Unmute(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public String toString() {
            return AnimationUtils2.appendAndToString(new StringBuilder("Unmute(url="), this.url, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Unmute) || !Intrinsics.areEqual(this.url, ((Unmute) obj).url) ? false : true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    /**
     * ViewableImpression carries a url, an optional id and a nullable Boolean viewable flag.
     * Besides url, it is the only kind with three fields.
     */
    public static final class ViewableImpression implements BackPressedAction {
        public final String id;
        public final String url;
        public final Boolean viewable;

        /**
         * The parameter order is viewable, url, id, unlike the field order. Positional calls must
         * pass the Boolean first, and url is still the only argument that is null-checked.
         */
        public ViewableImpression(Boolean bool, String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
            this.id = str2;
            this.viewable = bool;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewableImpression)) {
                return false;
            }
            ViewableImpression viewableImpression = (ViewableImpression) obj;
            // All three fields must match. A null viewable and false are different, so the flag
            // has three distinct states for equality.
            return Intrinsics.areEqual(this.url, viewableImpression.url) && Intrinsics.areEqual(this.id, viewableImpression.id) && Intrinsics.areEqual(this.viewable, viewableImpression.viewable);
        }

        public int hashCode() {
            // Two rounds of times-31 mixing, with 0 for each null. If url hash is 2, id is null
            // and viewable is true (Boolean hash 1231), the result is (2*31 + 0)*31 + 1231 = 1922
            // + 1231 = 3153.
            int iHashCode = this.url.hashCode() * 31;
            String str = this.id;
            int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
            Boolean bool = this.viewable;
            return iHashCode2 + (bool != null ? bool.hashCode() : 0);
        }

        public String toString() {
            // Null id or viewable values print as "null" through string concatenation.
            return "ViewableImpression(url=" + this.url + ", id=" + this.id + ", viewable=" + this.viewable + ")";
        }
    }

    /**
     * Returns the url stored at construction. Each implementation also exposes the same value as
     * its public final url field.
     */
    String getUrl();
}
