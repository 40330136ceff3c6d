/*
 * Emits a SelectionEvent carrying the item's id on effects.
 */
package app.settings

import app.ui.PreferenceItem

private suspend fun PreferenceViewModel.EmitBoundAction(item: PreferenceItem) {
    effects.emit(SelectionEvent(item.id))
}
