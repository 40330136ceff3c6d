// Stand-ins for Airship's scoped subscription list mutation and its scope (Airship is not served), under the invented
// names app.session.AppIdResolver reads: action (first), list id (second), scope (kind), time stamp (third).
package app.flow

enum class EntryKind { APP, WEB, EMAIL, SMS }

class DrmConfigSerializer(val first: String, val second: String, val kind: EntryKind, val third: String)
