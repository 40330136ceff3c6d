// Stand-in for the name the code gives a Kotlin map entry (entries ordered by key): an alias only.
package core

typealias ConversationEntry = Map.Entry<Any?, Any?>
