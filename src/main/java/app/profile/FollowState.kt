package app.profile

/** The follow button's state: not followed yet, or followed. */
enum class FollowState { Follow, Followed }
