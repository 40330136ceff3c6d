package landaZo.core.domain.model

/** A login network the spot offers. */
interface LandaZoConnect {
    val type: LandaZoConnectType
}
