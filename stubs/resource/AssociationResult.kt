// Stand-in for the Airship SDK's contact association result under the invented name the code calls (Airship is not
// served): printed in log messages.
package resource

data class AssociationResult(val status: Int, val body: String?)
