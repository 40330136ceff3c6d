// Stand-in: the Airship in-app display lock state (lock.LockState) under the second invented name the code calls.
package app.images

typealias LockState = lock.LockState
