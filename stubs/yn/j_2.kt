// Stand-in for Airship's remote config manager under the invented name yn.j_2 (Airship is not served): its remote data
// (f: payloads by type, in memory), whose app_config payloads the project's AppConfigCollector merges and hands to e,
// which keeps the merged config.
package yn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class j_2 {
    @JvmField val f = RemoteData()
    @Volatile var config: `in`.b_2 = `in`.b_2.y

    class RemoteData {
        val payloads = MutableStateFlow<List<zn.y_2>>(emptyList())

        fun k(types: List<String>): Flow<List<zn.y_2>> = payloads.map { list -> list.filter { it.type in types } }
    }

    companion object {
        @JvmStatic fun e(processor: j_2, config: `in`.b_2) {
            processor.config = config
        }
    }
}
