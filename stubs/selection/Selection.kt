// Stand-in for an outside merged selection type under the invented name the code calls (selection.Selection): a
// selection, ActiveSelection when one is made.
package selection

interface Selection
