// Stand-in for Kotlin's Function0 under the invented name the code calls (functions.ValueProvider): a typealias.
package functions

typealias ValueProvider = () -> Any?
