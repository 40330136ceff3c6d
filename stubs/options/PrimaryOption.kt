// Stand-in for an outside merged option type under the invented name the code calls (options.PrimaryOption): None or
// a selection's option.
package options

open class PrimaryOption {
    object None : PrimaryOption()
}
