// Stand-in for the Airship React Native module's feature flag result under the invented name the code calls (Airship is not served): the flag.
package app.airship

class PostButtonThemeAction(@JvmField val flag: Any?)
