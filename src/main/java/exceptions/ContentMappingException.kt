package exceptions

/** A remote content type that has no domain counterpart. */
class ContentMappingException(message: String?) : Exception(message)
