// Stand-in for kotlinx.serialization's enum serializer factory (internal EnumsKt.createAnnotatedEnumSerializer) under the
// invented name the code calls; hands on to it.
package app.image.pipeline;

public final class EnumDescriptors {
    public static <T extends Enum<T>> kotlinx.serialization.KSerializer<T> createEnumDescriptor(String serialName, T[] values,
            String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
        return kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }
}
