// Stand-in for the Airship SDK's in-app display lock state under the invented name the code calls (Airship is not served).
package lock

enum class LockState { LOCKED, UNLOCKED }
