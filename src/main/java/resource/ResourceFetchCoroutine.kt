/*
 * Suspends until requestToken returns a Result for the given key.
 */
package resource

suspend fun TokenProvider.fetchResult(key: String): Result<Any?> {
    return requestToken(key)
}
