// Stand-in for the merged helper the code calls as kotlin.jvm.internal.i_2 (not a Kotlin class): only the
// called members; d() and u() are React Native's MapBuilder.builder() and MapBuilder.of(k, v); R is Play services' bundle equality.
package kotlin.jvm.internal;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public static <K, V> Builder<K, V> d() {
        return new Builder<>();
    }

    public static <K, V> Map<K, V> u(K key, V value) {
        Map<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Play services' bundle equality (a Bundle has no equals): same keys, equal values, nested bundles compared alike. */
    public static boolean R(android.os.Bundle a, android.os.Bundle b) {
        if (a == null || b == null) return a == b;
        if (!a.keySet().equals(b.keySet())) return false;
        for (String key : a.keySet()) {
            Object x = a.get(key), y = b.get(key);
            if (x instanceof android.os.Bundle && y instanceof android.os.Bundle
                    ? !R((android.os.Bundle) x, (android.os.Bundle) y) : !java.util.Objects.equals(x, y)) return false;
        }
        return true;
    }

    public static final class Builder<K, V> {
        private final Map<K, V> map = new HashMap<>();

        public Builder<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        public Map<K, V> build() {
            return map;
        }
    }

    /** kotlinx.serialization's serializersForParameters: a serializer for each type (null when one is missing and failing is off). */
    public static java.util.List<kotlinx.serialization.KSerializer<Object>> F(kotlinx.serialization.modules.SerializersModule module,
                                                                         java.util.List<?> types, boolean failOnMissing) {
        java.util.List<kotlinx.serialization.KSerializer<Object>> serializers = new java.util.ArrayList<>();
        for (Object type : types) {
            kotlinx.serialization.KSerializer<Object> serializer = failOnMissing
                    ? kotlinx.serialization.SerializersKt.serializer(module, (kotlin.reflect.KType) type)
                    : kotlinx.serialization.SerializersKt.serializerOrNull(module, (kotlin.reflect.KType) type);
            if (serializer == null) return null;
            serializers.add(serializer);
        }
        return serializers;
    }

    /** kotlinx.serialization's parametrizedSerializerOrNull: the class's serializer with these type arguments' serializers, or null. */
    public static kotlinx.serialization.KSerializer<Object> y(kotlin.reflect.KClass<?> clazz, java.util.List<? extends kotlinx.serialization.KSerializer<?>> serializers,
                                                             kotlin.jvm.functions.Function0<?> elementClassifier) {
        try {
            return kotlinx.serialization.SerializersKt.serializer(clazz, serializers, false);
        } catch (kotlinx.serialization.SerializationException e) {
            return null;
        }
    }
}
