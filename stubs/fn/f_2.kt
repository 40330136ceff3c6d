// Stand-in for an outside type under the invented name fn.f_2 that the code only casts to.
package fn

class f_2
