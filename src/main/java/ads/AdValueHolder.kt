package ads

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the reader's advertising id for the ad web view's ${AID_IDFA}; null until one is known. */
class AdValueHolder(context: Context) : AdProvider {
    val adId = MutableStateFlow<String?>(null)
}
