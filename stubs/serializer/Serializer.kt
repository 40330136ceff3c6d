// Stand-in for the name the code gives kotlinx.serialization's KSerializer: an alias only.
package serializer

typealias Serializer = kotlinx.serialization.KSerializer<Any?>
