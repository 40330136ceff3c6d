/*
 * Wraps one GiphyMedia as an i_2 subtype with generated equality and copy.
 */
package comment.creation

import giphy.GiphyMedia
import kotlin.jvm.internal.i_2

internal data class OnGifSelected(val media: GiphyMedia) : i_2()
