// Stand-in for kotlinx.serialization's enum serializer factory under an invented name; hands on to kotlinx (createMarkedEnumSerializer).
package serialization;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class EnumSerializers {
    private EnumSerializers() {
    }

    /** An enum serializer whose entries are written under the given names. */
    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
