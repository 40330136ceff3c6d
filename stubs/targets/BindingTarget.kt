// Stand-in for kotlinx.coroutines' SelectInstance under the invented name the code calls (an API internal to the library):
// a type only.
package targets

interface BindingTarget
