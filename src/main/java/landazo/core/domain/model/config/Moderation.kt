/*
 * Holds one moderation flag; it is nullable, so an absent value can be told apart.
 */
package landaZo.core.domain.model.config

data class Moderation(
    val blockReportByRegistered: Boolean?
)
