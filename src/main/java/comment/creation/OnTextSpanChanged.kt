/*
 * Carries an Editable input text as one i_2 subtype with data-class equality.
 */
package comment.creation

import android.text.Editable
import kotlin.jvm.internal.i_2

internal data class OnTextSpanChanged(val inputText: Editable) : i_2()
