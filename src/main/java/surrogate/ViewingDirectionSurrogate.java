/*
 * Stores a viewing direction as three doubles, pitch, roll and yaw, in an immutable serializable
 * value. The plain constructor accepts any doubles, while the mask constructor serves the decoder
 * and requires all three. equals and hashCode both use Double's comparison and hashing, so the two
 * stay consistent.
 */
package surrogate;

import com.bitmovin.player.core.serialization.ViewingDirectionSurrogateSerializer;
import com.bitmovin.player.core.serialization.ViewingDirectionSurrogateCompanion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ViewingDirectionSurrogate {
    public static final ViewingDirectionSurrogateCompanion Companion;
    public final double pitch;
    public final double roll;
    public final double yaw;

    static {
        Companion = new ViewingDirectionSurrogateCompanion(0);
    }

    public ViewingDirectionSurrogate(double pitch, double roll, double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public ViewingDirectionSurrogate(int i, double pitch, double roll, double yaw) {
        // 7 marks pitch, roll and yaw as read. For example, with i = 3 the third bit is clear, so
        // 3 & 7 = 3 and decoding fails.
        if (7 != (i & 7)) {
            ViewingDirectionSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 7, ViewingDirectionSurrogateSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewingDirectionSurrogate)) {
            return false;
        }
        ViewingDirectionSurrogate other = (ViewingDirectionSurrogate) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // in line with Double.hashCode.
        if (Double.compare(this.pitch, other.pitch) != 0) {
            return false;
        }
        if (Double.compare(this.roll, other.roll) != 0) {
            return false;
        }
        return Double.compare(this.yaw, other.yaw) == 0;
    }

    public final int hashCode() {
        // Folds as (pitch*31 + roll)*31 + yaw over each value's Double.hashCode.
        return Double.hashCode(this.yaw) + ((Double.hashCode(this.roll) + (Double.hashCode(this.pitch) * 31)) * 31);
    }

    public final String toString() {
        return "ViewingDirectionSurrogate(pitch=" + this.pitch + ", roll=" + this.roll + ", yaw=" + this.yaw + ")";
    }
}
