package landaZo.core.data.remote.model.responses

/**
 * The data parameter is not stored, so read data only through Success.
 */
sealed class LandaZoResponse<out T>(data: T?) {
    data class Success<out T>(val data: T) : LandaZoResponse<T>(data)
    /**
     * T appears only for covariance, so Error fits any LandaZoResponse type.
     */
    data class Error<out T>(val error: Throwable) : LandaZoResponse<T>(null)
}
