package state

import android.view.Gravity
import com.cellit.cellitnews.wrgb.R

/**
 * The appeal block of the comment clarity screen (read by AppealStateRenderer and the view model's
 * collectors): its text and icon, none for None (hidden) and Loading (the loader alone).
 */
enum class AppealState(val textRes: Int?, val icon: Icon?) {
    None(null, null),
    Loading(null, null),
    Available(R.string.landazo_core_clarity_appeal_available, Icon(R.drawable.landazo_core_clarity_ic_info, Gravity.TOP)),
    AlreadyAppealed(R.string.landazo_core_clarity_appeal_already_appealed, Icon(R.drawable.landazo_core_clarity_ic_info, Gravity.TOP)),
    InternetError(R.string.landazo_core_clarity_appeal_internet_error, Icon(R.drawable.landazo_core_clarity_ic_error, Gravity.CENTER_VERTICAL));

    /** The block's icon and its gravity in the block's row. */
    class Icon(val iconRes: Int?, val gravity: Int?)
}
