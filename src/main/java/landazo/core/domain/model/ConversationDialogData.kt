/*
 * Describes a dialog's text and buttons; both click handlers default to no-ops.
 */
package landaZo.core.domain.model

internal data class ConversationDialogData(
    val title: String? = null,
    val message: String,
    val positiveButtonText: String,
    val onPositiveButtonClick: () -> Unit = {},
    val negativeButtonText: String? = null,
    val onNegativeButtonClick: () -> Unit = {},
)
