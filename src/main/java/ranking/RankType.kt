package ranking

/** A vote's kind (RankSwitchMap's table is sized by it). */
enum class RankType { LIKE, DISLIKE }
