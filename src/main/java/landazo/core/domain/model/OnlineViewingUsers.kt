/*
 * Wraps a single integer count in a value type with data-class equality.
 */
package landaZo.core.domain.model

data class OnlineViewingUsers(val count: Int)
