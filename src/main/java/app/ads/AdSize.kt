package app.ads

/** The banner sizes an ad request may ask for. */
enum class AdSize {
    BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
}
