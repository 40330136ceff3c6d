package result

import landaZo.core.domain.appenum.ConversationErrorType

/** The outcome of a comments request (AdLoaderBase.request): the response body, or the error type and its cause. */
class SuccessResult(val value: Any?)

class ErrorResult(val code: ConversationErrorType, val cause: Throwable?)
