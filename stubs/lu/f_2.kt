// Stand-ins for an outside result type under the invented names lu.f_2 and its failed case lu.d (only type checks are made).
package lu

open class f_2

class d : f_2()
