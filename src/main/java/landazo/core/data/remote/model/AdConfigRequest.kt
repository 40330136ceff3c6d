package landaZo.core.data.remote.model

/**
 * @suppress
 */
data class AdConfigRequest(
    val day: String,
    val hour: Int
)
