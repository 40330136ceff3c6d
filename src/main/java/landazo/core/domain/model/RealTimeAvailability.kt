/*
 * Pairs two feature flags; hashes are 0, 1, 31 or 32, e.g. (true, false) gives 31.
 */
package landaZo.core.domain.model

data class RealTimeAvailability(
    val isRealTimeEnabled: Boolean,
    val isBlitzEnabled: Boolean
) {
    // Booleans contribute 1 or 0 rather than Boolean.hashCode()
    override fun hashCode(): Int {
        var result = if (isRealTimeEnabled) 1 else 0
        result = result * 31 + (if (isBlitzEnabled) 1 else 0)
        return result
    }
}
