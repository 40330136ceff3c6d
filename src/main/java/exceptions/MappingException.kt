package exceptions

/** A remote value that has no domain counterpart. */
class MappingException(message: String?) : Exception(message)
