// Stand-in for the name ConversationStateFunction gives Kotlin's Function2 (kotlin.jvm.functions.Function2), untyped; extends it.
package callback;

public interface MetadataCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
