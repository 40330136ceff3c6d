// Stand-in for kotlinx.serialization's element classifier lambda under the invented name the code calls
// (typelambda.TypeArgumentLambda): the classifier of the first type argument (an array's element type).
package typelambda

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class TypeArgumentLambda(private val types: List<*>, private val kind: Int) : () -> KClassifier? {
    override fun invoke() = (types[0] as KType).classifier
}
