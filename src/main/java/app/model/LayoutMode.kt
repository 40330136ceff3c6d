package app.model

/** Where a conversation style puts the community question: in the list, or in the top or bottom panel. */
enum class LayoutMode { Inline, Top, Bottom }
