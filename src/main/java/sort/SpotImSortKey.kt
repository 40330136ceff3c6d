package sort

/** The sort orders a host can ask the conversation for. */
enum class SpotImSortKey { BEST, NEWEST, OLDEST }
