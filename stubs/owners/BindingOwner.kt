// Stand-in for kotlinx.coroutines' BufferedChannel under the invented name the code calls (that class is internal to the
// library): the handler of the elements a cancelled receive leaves undelivered.
package owners

interface BindingOwner {
    val onUndeliveredElement: ((Any?) -> Unit)?
}
