package landaZo.common.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The host's article a conversation belongs to: shown as the conversation's header and sent with reading events. */
@Parcelize
data class Article(
    val url: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val thumbnailUrl: String? = null,
    val section: String? = null,
) : Parcelable
