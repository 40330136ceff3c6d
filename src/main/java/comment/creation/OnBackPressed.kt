/*
 * Holds one comment text string as an i_2 subtype with value equality.
 */
package comment.creation

import kotlin.jvm.internal.i_2

internal data class OnBackPressed(val commentText: String) : i_2()
