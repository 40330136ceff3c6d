// Stand-in for the Airship SDK's associated-identifier parts under the invented names the code calls (Airship is
// not served): the identifiers' editor, the identifiers and their update event.
package app.named

import proxy.SdkParts

class IdentifiersEditor(val analytics: SdkParts.Analytics) {
    val idsToAdd = HashMap<String, String>()
    val idsToRemove = HashSet<String>()
}

data class AssociatedIdentifiers(val ids: Map<String, String>)

data class AssociatedIdentifiersUpdate(val identifiers: AssociatedIdentifiers)
