// Stand-in for Firebase's request deduplicator under the invented name the code calls (requests.InFlightRequests): the
// requests in flight by key.
package requests

class InFlightRequests {
    @JvmField val pending = HashMap<String, Any>()
}
