// Stand-in for an ad SDK's request results under the invented names the code calls (the SDK is not served).
package result

import error.AdErrorCode

class SuccessResult(val value: Any?)

class ErrorResult(val code: AdErrorCode, val cause: Throwable?)
