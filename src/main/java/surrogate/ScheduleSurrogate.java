/*
 * Wraps one schedule list, whose serialization is handled by ScheduleSurrogateSerializer as named
 * in the annotation. The list is checked by c1.u, stored as given, and drives equals, hashCode and
 * toString.
 */
package surrogate;

import ag.c1;

import java.util.List;

import pp.h_2;

@h_2(with = ScheduleSurrogateSerializer.class)
public final class ScheduleSurrogate {
    public final List schedule;

    public ScheduleSurrogate(List schedule) {
        c1.u(schedule, "schedule");
        this.schedule = schedule;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSurrogate) || !c1.k(this.schedule, ((ScheduleSurrogate) obj).schedule)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the list, so two surrogates over equal lists hash alike.
        return this.schedule.hashCode();
    }

    public final String toString() {
        return androidx.emoji2.text.flatbuffer.a_2.w(new StringBuilder("ScheduleSurrogate(schedule="), this.schedule, ')');
    }
}
