/*
 * Declares no members of its own beyond NavigationHost; ConversationViewModel implements it.
 */
package app.lorrazo;

import landaZo.core.sample.ui.base.NavigationHost;

public interface ConversationEventHandler extends NavigationHost {
}
