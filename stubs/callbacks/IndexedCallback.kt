// Stand-in for an Airship in-app merged lambda (Airship is not served) under the name called: [kind] picks the body,
// run on [target] (2: a message activity's dismiss report; 15, 16: an embedded display request's callbacks). The
// bodies are Airship's and not in the code: it runs nothing.
package callbacks

class IndexedCallback(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
