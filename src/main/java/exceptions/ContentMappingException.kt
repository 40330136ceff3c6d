package exceptions

/** A remote content type that has no domain counterpart (a MappingException, so content mapping can skip it). */
class ContentMappingException(message: String?) : MappingException(message)
