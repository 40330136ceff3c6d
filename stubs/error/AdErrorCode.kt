// Stand-in for an ad SDK's request error codes under the invented name the code calls (the SDK is not served).
package error

enum class AdErrorCode { NETWORK_ERROR, ANOTHER_ERROR }
