package profile

import androidx.lifecycle.ViewModel

/**
 * The profile's actions popup state (ProfileActivity's actionsViewModel): what a click on the popup's action does,
 * and the popup shown (ProfileUserPopup puts itself here).
 */
class ProfilePopupViewModel : ViewModel() {
    var onActionClick: () -> Unit = {}
    var value: Any? = null
}
