/*
 * Every invocation passes VrContentType's constants, the names none, sbs, single and tab, and four
 * null annotation slots to EnumSerializers.createEnumSerializer, and returns the result typed as
 * Any.
 */
package app.vr.types

import com.bitmovin.player.api.vr.VrContentType
import serialization.EnumSerializers

object VrContentTypeProvider {
    operator fun invoke(): Any {
        return EnumSerializers.createEnumSerializer(
            "com.bitmovin.player.api.vr.VrContentType",
            VrContentType.values(),
            arrayOf("none", "sbs", "single", "tab"),
            arrayOf<Array<Annotation>?>(null, null, null, null),
        )
    }
}
