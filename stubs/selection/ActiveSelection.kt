// Stand-in for an outside merged selection type under the invented name the code calls (selection.ActiveSelection): the
// selection made, with its primary and secondary options.
package selection

import options.PrimaryOption
import options.SecondaryOption

class ActiveSelection(@JvmField val primaryOption: PrimaryOption, @JvmField val secondaryOption: SecondaryOption) : Selection
