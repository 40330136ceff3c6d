// Stand-in for an Airship layout callback under the invented name the code calls (Airship is not served): a view
// event listener that keeps the layout it serves and its kind.
package layoutcallback

class EmbeddedLayoutCallback(val layout: Any, val kind: Int)
