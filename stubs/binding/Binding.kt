// Stand-in for an outside binding type that the merged app.config.ConfigHelper only stores (its (stream, binding) use); no member is called.
package binding

class Binding
