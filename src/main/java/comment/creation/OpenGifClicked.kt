/*
 * A singleton i_2 subtype with no payload; as a data object, its toString is its own name.
 */
package comment.creation

import kotlin.jvm.internal.i_2

internal data object OpenGifClicked : i_2()
