/*
 * Tests an object against a stored target, in one of two ways chosen by kind. With kind 0, a Label
 * matches when its b field equals the b field of the stored Format.Builder. With any other kind, a
 * TrackReference matches when its info id equals the stored one.
 */
package app.media.support;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Label;

import java.util.Objects;
import java.util.function.Predicate;

import tracks.TrackReference;

public final class TrackIdMatcher implements Predicate {
    public final int kind;
    public final Object target;

    public TrackIdMatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Format.Builder builder = (Format.Builder) obj2;
                Label label = (Label) obj;
                int i2 = Format.H0;
                return label.b.equals(builder.b);
            default:
                TrackReference trackReference = (TrackReference) obj2;
                // Objects.equals treats two null ids as a match.
                return Objects.equals(((TrackReference) obj).info.id, trackReference.info.id);
        }
    }
}
