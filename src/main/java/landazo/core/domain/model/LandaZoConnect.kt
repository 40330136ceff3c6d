package landaZo.core.domain.model

/** A login network the spot offers. */
interface LandaZoConnect {
    val type: LandaZoConnectType

    /** The login button's icon and title (LoginButtonAdapter binds them for every network). */
    val iconRes: Int
    val titleRes: Int
}
