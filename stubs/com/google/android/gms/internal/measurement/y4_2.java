// Stand-in for Play services' Objects.ToStringHelper under the name the code calls (y4_2, an invented name;
// Play services is not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class y4_2 {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public y4_2(Object instance) {
        this.instance = instance;
    }

    public y4_2 c(Object value, String name) {
        fields.add(name + "=" + value);
        return this;
    }

    /** The ads loader's error listener role (w: an error event); nothing listens here. */
    public void w(Object event) {
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
    }
}
