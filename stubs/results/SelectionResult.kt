// Stand-in for an outside merged result type under the invented name the code calls (results.SelectionResult): the
// text and the secondary option chosen with it.
package results

import options.SecondaryOption

data class SelectionResult(val text: String?, val secondaryOption: SecondaryOption)
