/*
 * Yields capture group 1 of a match, null when the pattern lacks one.
 */
package app.mapping

object StringExtractLambda : (MatchResult) -> String? {
    override fun invoke(matchResult: MatchResult): String? {
        return matchResult.groupValues.getOrNull(1)
    }
}
