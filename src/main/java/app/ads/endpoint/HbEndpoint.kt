package app.ads.endpoint

/** The header-bidding endpoint a conversation's ad request names (its observers load from it). */
enum class HbEndpoint {
    POC,
}
