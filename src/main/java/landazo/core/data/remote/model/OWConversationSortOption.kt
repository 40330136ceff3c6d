/*
 * Defines three conversation sort orders, which Gson writes as lowercase names, and maps each one
 * to a string resource and to and from SpotImSortKey.
 */
package landaZo.core.data.remote.model

import com.cellit.cellitnews.wrgb.R
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import sort.SpotImSortKey

enum class OWConversationSortOption : Serializable {
    @b_2("best")
    BEST,
    @b_2("newest")
    NEWEST,
    @b_2("oldest")
    OLDEST;

    companion object {
        /**
         * Gives the fixed order BEST, NEWEST, OLDEST. A new constant also has to be added here,
         * because the exhaustive when branches fail to compile without it but this list does not.
         */
        val ALL_OPTIONS: List<OWConversationSortOption> = listOf(
            BEST,
            NEWEST,
            OLDEST
        )

        fun getResId(of: OWConversationSortOption) = when (of) {
            OWConversationSortOption.BEST -> R.string.landazo_common_best
            OWConversationSortOption.NEWEST -> R.string.landazo_common_newest
            OWConversationSortOption.OLDEST -> R.string.landazo_common_oldest
        }

        /**
         * getSortOption and getLandaZoSortOption are inverse one-to-one mappings, so converting a
         * value there and back returns the same value.
         */
        fun getSortOption(from: SpotImSortKey) = when (from) {
            SpotImSortKey.BEST -> BEST
            SpotImSortKey.NEWEST -> NEWEST
            SpotImSortKey.OLDEST -> OLDEST
        }

        fun getLandaZoSortOption(from: OWConversationSortOption) = when (from) {
            BEST -> SpotImSortKey.BEST
            NEWEST -> SpotImSortKey.NEWEST
            OLDEST -> SpotImSortKey.OLDEST
        }
    }
}
