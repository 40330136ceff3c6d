package landaZo.core.domain.model

/** A social login network: its icon, title and query name. */
interface SocialConnect : LandaZoConnect {
    val iconRes: Int
    val titleRes: Int
    val query: String
}
