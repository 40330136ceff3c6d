// Stand-in for an outside merged option type under the invented name the code calls (options.SecondaryOption): None or
// a selection's option.
package options

open class SecondaryOption {
    object None : SecondaryOption()
}
