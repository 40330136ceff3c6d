package app.json.mapping

/** An item matched by its name (StringPredicateLambda kind 0); project type missing from the first commit. */
interface NamedItem {
    val name: String
}
