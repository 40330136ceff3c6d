// Stand-in for react-native-safe-area-context's insets change event (the library is not served): the surface, insets and frame it carries.
package safearea

import com.th3rdwave.safeareacontext.EdgeInsets
import com.th3rdwave.safeareacontext.Rect

class InsetsChangeEvent(val surfaceId: Int, val insets: EdgeInsets, val frame: Rect)
