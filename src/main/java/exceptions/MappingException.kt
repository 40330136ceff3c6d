package exceptions

/** A remote value that has no domain counterpart. */
open class MappingException(message: String?) : Exception(message)
