// The renamed name bp.c joined to Kotlin's KClass, which it stands for.
package bp

typealias c = kotlin.reflect.KClass<*>
