// Stand-in for the name some files give Kotlin's Function1 (kotlin.jvm.functions.Function1).
package functions

typealias OnItemActionListener<P, R> = (P) -> R
