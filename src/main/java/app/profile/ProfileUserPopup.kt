package app.profile

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import app.conversation.actions.DropDownAdapter
import com.cellit.cellitnews.wrgb.R
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.presentation.flow.profile.ProfileActivity
import profile.ProfilePopupViewModel

/**
 * The reader's actions on their own profile (ProfileSwitchAction 0 makes it on the toolbar icon; ProfileTextUpdater 25
 * shows it): a drop-down of DropDownAdapter rows whose action (log out) goes to the activity's ProfilePopupViewModel.
 */
internal class ProfileUserPopup(
    activity: ProfileActivity,
    anchor: View,
    themeParams: LandaZoThemeParams,
) : ListPopupWindow(activity) {
    init {
        val actions = ViewModelProvider(activity)[ProfilePopupViewModel::class.java]
        actions.value = this
        setAdapter(DropDownAdapter(activity, arrayOf(activity.getString(R.string.landazo_core_log_out)), themeParams))
        anchorView = anchor
        isModal = true
        setOnItemClickListener { _, _, _, _ ->
            dismiss()
            actions.onActionClick()
        }
    }
}
