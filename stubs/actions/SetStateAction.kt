// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package actions

class SetStateAction(@JvmField val key: String, @JvmField val value: Any?)
