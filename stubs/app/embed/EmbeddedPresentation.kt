// Stand-in for the Airship SDK's embedded layout presentation under the name the code calls (Airship is not served):
// the id of the embedded view it shows in.
package app.embed

class EmbeddedPresentation(@JvmField val embeddedId: String?)
