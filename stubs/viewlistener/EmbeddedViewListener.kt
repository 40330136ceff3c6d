// Stand-in for the Airship SDK's embedded view listener (Airship is not served).
package viewlistener

class EmbeddedViewListener
