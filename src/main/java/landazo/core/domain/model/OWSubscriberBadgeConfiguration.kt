/*
 * Pairs a badge name with its type, both kept as plain strings.
 */
package landaZo.core.domain.model

data class OWSubscriberBadgeConfiguration(
    val name: String,
    val type: String,
)
