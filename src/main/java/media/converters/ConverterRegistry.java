/*
 * Holds a shared default e0_2 built with Object.class for each of its types and a single m_2 entry
 * with an empty list, alongside a per-instance ArrayMap cache and an AtomicReference for a pending
 * value.
 */
package media.converters;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import n5.e0_2;
import n5.m_2;

public final class ConverterRegistry {
    public static final e0_2 DEFAULT =
            new e0_2(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new m_2(
                                    Object.class, Object.class, Object.class, Collections.emptyList(), new tl.c(), null)),
                    null);
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();
}
