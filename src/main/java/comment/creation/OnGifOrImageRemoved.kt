/*
 * A singleton i_2 subtype with no payload, compared and printed by its name.
 */
package comment.creation

import kotlin.jvm.internal.i_2

internal data object OnGifOrImageRemoved : i_2()
