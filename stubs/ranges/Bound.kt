// Stand-in for an outside range bound that the merged app.config.ConfigHelper orders (its (lower, upper) use).
package ranges

class Bound(val value: Long)
