// Stand-in for the Airship preference center's contact management item under the invented name the code calls
// (views.ContactChannelItem; Airship is not served): the item's platform and its remove prompt's button.
package views

import config.Platform

class ContactChannelItem(@JvmField val item: Item) {
    class Item(@JvmField val platform: Platform, @JvmField val removePrompt: Prompt)

    class Prompt(@JvmField val button: Button)

    class Button(@JvmField val text: String?, @JvmField val contentDescription: String?)
}
