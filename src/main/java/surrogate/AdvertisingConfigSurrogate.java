/*
 * Carries an ad schedule and an optional list of IMA UI elements as a serializable value,
 * compared, hashed and printed field by field. The static childSerializers array lines up with the
 * two properties: a null entry for the schedule, and for the list an entry built from all
 * ImaUiElement values.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.core.serialization.AdvertisingConfigSurrogateSerializer;
import com.bitmovin.player.core.serialization.AdvertisingConfigSurrogateCompanion;

import java.util.List;

import xg.z1_2;

@pp.h_2
public final class AdvertisingConfigSurrogate {
    public static final AdvertisingConfigSurrogateCompanion Companion = new AdvertisingConfigSurrogateCompanion(0);
    public static final pp.c[] childSerializers = {null, new sp.d(z6.b_2.t("com.bitmovin.player.api.advertising.ima.ImaUiElement", ImaUiElement.values()), 0)};
    public final List imaUiElements;
    public final ScheduleSurrogate schedule;

    public AdvertisingConfigSurrogate(int i, ScheduleSurrogate scheduleSurrogate, List list) {
        // Both bits 1 and 2 must be set, since schedule and imaUiElements are both required: a
        // mask of 1 gives 1 & 3 = 1, not 3, so the constructor throws.
        if (3 != (i & 3)) {
            AdvertisingConfigSurrogateSerializer.INSTANCE.getClass();
            z1_2.q(i, 3, AdvertisingConfigSurrogateSerializer.descriptor);
            throw null;
        }
        this.schedule = scheduleSurrogate;
        this.imaUiElements = list;
    }

    public AdvertisingConfigSurrogate(ScheduleSurrogate schedule, List imaUiElements) {
        this.schedule = schedule;
        this.imaUiElements = imaUiElements;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvertisingConfigSurrogate)) {
            return false;
        }
        AdvertisingConfigSurrogate advertisingConfigSurrogate = (AdvertisingConfigSurrogate) other;
        return c1.k(this.schedule, advertisingConfigSurrogate.schedule) && c1.k(this.imaUiElements, advertisingConfigSurrogate.imaUiElements);
    }

    public final int hashCode() {
        // schedule is hashed without a null check, so it must be non-null here; a null
        // imaUiElements adds 0, so a schedule hashing to h with a null list gives 31 × h.
        int hashCode = this.schedule.hashCode() * 31;
        List list = this.imaUiElements;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdvertisingConfigSurrogate(schedule=");
        sb.append(this.schedule);
        sb.append(", imaUiElements=");
        return androidx.emoji2.text.flatbuffer.a_2.w(sb, this.imaUiElements, ')');
    }
}
