// Stand-in for the Airship SDK's automation trigger payloads under the invented names the code calls (wl.*; Airship is not served): only the members named.
package wl

class ScreenHolder

class ScreenHolderEntry(val holder: ScreenHolder)

class ScreenPayload(val kind: sl.EventKind, val name: `in`.h_2? = null, val eventValue: Double? = null)
