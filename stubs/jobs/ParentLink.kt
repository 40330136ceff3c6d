// Stand-in for kotlinx-coroutines' child handle (internal API): the parent job it links to.
package jobs

interface ParentLink {
    val parent: WorkHandle?
}
