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

    /** The ads loader's error listeners (IMA stand-in role): y lists them, w hands an error event to each. */
    public final List<Object> y = new ArrayList<>();

    public void w(Object event) {
        for (Object listener : new ArrayList<>(y)) {
            ((xa.b_2) listener).b((com.google.ads.interactivemedia.v3.impl.c0_2) event);
        }
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
    }
}
