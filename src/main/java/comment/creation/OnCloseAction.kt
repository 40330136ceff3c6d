/*
 * A singleton i_2 subtype with no payload; as a data object, it has generated equality and a
 * readable toString.
 */
package comment.creation

import kotlin.jvm.internal.i_2

internal data object OnCloseAction : i_2()
