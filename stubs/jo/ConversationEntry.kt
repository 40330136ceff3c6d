// Stand-in for the name the code gives Kotlin's Pair of two ints (a mention's start and end): an alias only.
package jo

typealias ConversationEntry = Pair<Int, Int>
