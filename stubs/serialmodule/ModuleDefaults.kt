// Stand-in for kotlinx.serialization's empty serializers module under the invented name the code calls
// (serialmodule.ModuleDefaults).
package serialmodule

import kotlinx.serialization.modules.EmptySerializersModule

object ModuleDefaults {
    @JvmField val module = EmptySerializersModule()
}
