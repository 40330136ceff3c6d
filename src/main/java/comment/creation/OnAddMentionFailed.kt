/*
 * Action object that onAction handles by emptying the mentions flow.
 */
package comment.creation

import kotlin.jvm.internal.i_2

data object OnAddMentionFailed : i_2()
