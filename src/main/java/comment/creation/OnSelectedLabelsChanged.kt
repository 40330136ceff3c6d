/*
 * Carries a nullable list of label ids as an i_2 subtype; null is not equal to an empty list.
 */
package comment.creation

import kotlin.jvm.internal.i_2

internal data class OnSelectedLabelsChanged(val labelIds: List<String>?) : i_2()
