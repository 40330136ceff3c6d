// Stand-in for the Airship SDK's embedded view manager under the name the code gives it (Airship is not served): a type only.
package app.embedded.manager

class EmbeddedViewManager
