package app.json.mapping

/** An item matched by its name (StringPredicateLambda kind 0). */
interface NamedItem {
    val name: String
}
