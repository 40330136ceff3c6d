/*
 * Carries one date-range metadata entry as an immutable value for kotlinx.serialization: an id, an
 * optional class label, a start date, optional durations, an end-on-next flag, a map of client
 * attributes and a type. The static block builds a per-property serializer table in which only one
 * slot is filled. The mask constructor serves the decoder and demands all eight properties. The
 * public constructor null-checks id, clientAttributes and type. equals and hashCode treat
 * startDate with Double semantics rather than ==, and both dereference the three checked fields
 * directly.
 */
package surrogate;

import com.bitmovin.player.core.serialization.DateRangeMetadataSurrogateSerializer;
import com.bitmovin.player.core.serialization.DateRangeMetadataSurrogateCompanion;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import sp.r1_2;

@Serializable
public final class DateRangeMetadataSurrogate {
    public static final DateRangeMetadataSurrogateCompanion Companion;
    /**
     * One slot per property in constructor parameter order; index 6 lines up with
     * clientAttributes, the only Map-typed field and the only non-null entry.
     */
    public static final KSerializer[] childSerializers;
    public final Map clientAttributes;
    public final Double duration;
    public final Double plannedDuration;
    public final String type;
    public final String classLabel;
    public final boolean endOnNext;
    public final double startDate;
    public final String id;

    static {
        Companion = new DateRangeMetadataSurrogateCompanion(0);
        childSerializers = new KSerializer[]{null, null, null, null, null, null, new sp.h0_2(r1_2.a, r1_2.a, 1), null};
    }

    /**
     * Decoder constructor: 255 is binary 11111111, one bit for each of the eight properties. For
     * example, i = 127 has the highest of those bits clear, so 127 & 255 = 127, which is not 255,
     * and the missing-field exception is thrown.
     */
    public DateRangeMetadataSurrogate(int i, String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map clientAttributes, String type) {
        if (255 != (i & 255)) {
            DateRangeMetadataSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 255, DateRangeMetadataSurrogateSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    /**
     * classLabel, duration and plannedDuration may be null; the three checked arguments are the
     * ones hashCode later uses without guards.
     */
    public DateRangeMetadataSurrogate(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map clientAttributes, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(clientAttributes, "clientAttributes");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRangeMetadataSurrogate)) {
            return false;
        }
        DateRangeMetadataSurrogate other = (DateRangeMetadataSurrogate) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classLabel, other.classLabel)) {
            return false;
        }
        // Double.compare treats two NaN start dates as equal and 0.0 and -0.0 as different, which
        // keeps equals consistent with the Double.hashCode used below.
        if (Double.compare(this.startDate, other.startDate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plannedDuration, other.plannedDuration)) {
            return false;
        }
        if (this.endOnNext != other.endOnNext) {
            return false;
        }
        // Map equality compares entries rather than identity, so two distinct maps holding the
        // same keys and values match.
        if (!Intrinsics.areEqual(this.clientAttributes, other.clientAttributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, other.type);
    }

    public final int hashCode() {
        // id, clientAttributes and type are dereferenced with no null guard, so this relies on the
        // public constructor's non-null rule; only the nullable fields fall back to 0.
        int result = this.id.hashCode() * 31;
        String classLabel = this.classLabel;
        result = (result + (classLabel == null ? 0 : classLabel.hashCode())) * 31;
        result = (result + Double.hashCode(this.startDate)) * 31;
        Double duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Double plannedDuration = this.plannedDuration;
        result = (result + (plannedDuration != null ? plannedDuration.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.endOnNext)) * 31;
        result = (result + this.clientAttributes.hashCode()) * 31;
        // The last field is added without a further * 31, the same shape as the other hashCode
        // methods in this package.
        return this.type.hashCode() + result;
    }

    public final String toString() {
        return "DateRangeMetadataSurrogate(id=" + this.id + ", classLabel=" + this.classLabel + ", startDate=" + this.startDate + ", duration=" + this.duration + ", plannedDuration=" + this.plannedDuration + ", endOnNext=" + this.endOnNext + ", clientAttributes=" + this.clientAttributes + ", type=" + this.type + ")";
    }
}
