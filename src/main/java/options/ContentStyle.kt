package options

/**
 * A pre-conversation content style, as app.lorrazo.EnumSwitchMappings names it (the only caller):
 * the one constant it names. Its switch tables index three slots.
 */
enum class ContentStyle { None }
