package app.model

/** How a conversation style shows the community guidelines: not at all, compact or in full. */
enum class DisplayMode { Hidden, Compact, Normal }
