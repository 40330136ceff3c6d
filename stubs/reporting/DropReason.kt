// Stand-in for the datatransport client health metrics' drop reasons (not served): the one the code names, with its code.
package reporting

enum class DropReason(@JvmField val number: Int) { INVALID_PAYLOD(2) }
