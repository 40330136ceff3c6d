// Stand-in for the name some files give Kotlin's Function2 (kotlin.jvm.functions.Function2); extends it.
package vo;

public interface MetadataCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
