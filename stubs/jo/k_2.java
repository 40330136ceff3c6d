// Stand-in for the name the code gives Kotlin's Lazy (kotlin.Lazy): the same interface under that name.
package jo;

public interface k_2<T> extends kotlin.Lazy<T> {
}
