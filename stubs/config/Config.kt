// Stand-in for an ad SDK's loader configuration under the invented name the code calls (the SDK is not served).
package config

class Config
