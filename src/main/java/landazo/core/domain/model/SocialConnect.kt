package landaZo.core.domain.model

/** A social login network: its icon, title and query name. */
interface SocialConnect : LandaZoConnect {
    override val iconRes: Int
    override val titleRes: Int
    val query: String
}
