/*
 * Holds a title, description, URL and thumbnail URL alongside integer width and height.
 */
package landaZo.core.domain.model

data class ExtractData(
    val description: String,
    val height: Int,
    val thumbnailUrl: String,
    val title: String,
    val url: String,
    val width: Int
)
