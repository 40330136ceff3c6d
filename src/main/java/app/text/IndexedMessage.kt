package app.text

/** A log message made when it is logged; kind 15: a refused edit of a tag group. */
class IndexedMessage(private val value: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        15 -> "Tag group '$value' can't be edited while channel tag registration is on"
        else -> value
    }
}
