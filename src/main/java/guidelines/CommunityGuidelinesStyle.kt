package guidelines

/** How the pre-conversation screen shows the community guidelines: not at all, in the compact card, or as the regular row. */
enum class CommunityGuidelinesStyle { None, Compact, Regular }
